/*
 * Animator listener that keeps an ExpandableController's state in step with one animation. On
 * start it calls setVisibilityInternal(0, reverse) on the controller's view and records state 2
 * along with the running animator. On end it sets the state back to 0, clears the animator and
 * notifies the optional callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ExpandCollapseListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.view.setVisibilityInternal(0, this.reverse);
        ExpandableController expandableController = this.owner;
        expandableController.animState = 2;
        expandableController.currentAnimator = animation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ExpandableController expandableController = this.owner;
        // Animator also calls onAnimationEnd after a cancel, so the state returns to 0 in both
        // cases.
        expandableController.animState = 0;
        expandableController.currentAnimator = null;
        // A callback set with the expand is told once the view is shown.
        if (this.callback != null) {
            this.callback.onShown();
        }
    }

    public ExpandCollapseListener(ExpandableController expandableController, boolean z, ExpandableController.ExpandCallback expandCallback) {
        this.owner = expandableController;
        this.reverse = z;
        this.callback = expandCallback;
    }

    public final ExpandableController owner;
    public final boolean reverse;
    public final ExpandableController.ExpandCallback callback;
}
