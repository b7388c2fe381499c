/*
 * Animator listener that places an overlay drawable on a circular-reveal widget for as long as one
 * animation runs. It sets the overlay at start and clears it to null at end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * 定制化的监听器
 */
public class FabOverlayAnimatorListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget view;
    public final Drawable overlayDrawable;

    /**
     * The FabTransformationBehavior argument is not kept; only the widget and the drawable are
     * stored.
     */
    public FabOverlayAnimatorListener(FabTransformationBehavior fabTransformationBehavior,
                                      CircularRevealWidget view, Drawable overlayDrawable) {
        this.view = view;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Setting null removes the overlay, so it shows only between start and end.
        view.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setCircularRevealOverlayDrawable(overlayDrawable);
    }
}
