/*
 * Animator update listener that invalidates the stored view on every animation frame so it
 * redraws. The FabTransformationBehavior argument is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {
  public final View view;

  public InvalidateListener(FabTransformationBehavior fabTransformationBehavior, View view) {
    this.view = view;
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    view.invalidate();
  }
}
