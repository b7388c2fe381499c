/*
 * Static helpers only. The private constructor prevents instances from being created.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Helpers of the app for animated layout changes.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /**
     * Applies the constraints to the layout, animating the views from their current places to the
     * new ones.
     */
    public static void beginTransition(ConstraintLayout root, ConstraintSet constraintSet) {
        // Must run before applyTo. It records the current positions, and the next layout pass
        // animates to the new ones. If the order were reversed, the views would jump without
        // animating.
        android.transition.TransitionManager.beginDelayedTransition(root);
        constraintSet.applyTo(root);
    }

    /**
     * True when the group is animated as one unit by a transition rather than child by child.
     */
    public static boolean isTransitionGroup(ViewGroup viewGroup) {
        return viewGroup.isTransitionGroup();
    }
}
