/*
 * Installs a StateListAnimator that drives a view's elevation by its drawable state. The animation
 * length comes from the app_bar_elevation_anim_duration integer resource.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.google.android.material.R;

/**
 * Helpers for animating app bar elevation.
 */
public class ElevationAnimationHelper {

  private static final int[] LIFTABLE_STATE_LIST_ANIMATOR_ATTR = new int[] {
      android.R.attr.stateListAnimator};

  public static void applyAppBarElevation(View view, float elevation) {
    int enabledAttr = android.R.attr.enabled;

    int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

    StateListAnimator stateListAnimator = new StateListAnimator();
    // States are matched in the order they are added. The liftable-but-not-lifted set, which
    // animates to 0, must come before the general enabled set, which applies the given elevation.
    stateListAnimator.addState(
        new int[]{enabledAttr, R.attr.state_liftable, -R.attr.state_lifted},
        ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
    stateListAnimator.addState(
        new int[]{enabledAttr},
        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
    // The empty state set catches every remaining state, such as a disabled view, and drops the
    // elevation to 0 with no animation.
    stateListAnimator.addState(
        new int[]{},
        ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));
    view.setStateListAnimator(stateListAnimator);
  }

}
