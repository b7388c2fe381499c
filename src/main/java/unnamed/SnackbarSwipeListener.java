package unnamed;

import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Pauses the snackbar's timeout while it is swiped and restores it once the swipe is idle.
 */
public class SnackbarSwipeListener implements SwipeDismissBehavior.OnDismissListener {
  public final BaseTransientBottomBar snackbar;

  public SnackbarSwipeListener(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public void onDismiss(View view) {
    if (view.getParent() != null) {
      view.setVisibility(View.GONE);
    }
    snackbar.dismiss();
  }

  @Override
  public void onDragStateChanged(int state) {
    switch (state) {
      // Dragging and settling share one branch, so the timeout stays paused until the view stops
      // moving.
      case SwipeDismissBehavior.STATE_DRAGGING:
      case SwipeDismissBehavior.STATE_SETTLING:
        // If the view is being dragged or settling, pause the timeout
        SnackbarManager.getInstance().pauseTimeout(snackbar.managerCallback);
        break;
      case SwipeDismissBehavior.STATE_IDLE:
        // If the view has been released and is idle, restore the timeout
        SnackbarManager.getInstance().restoreTimeoutIfPaused(snackbar.managerCallback);
        break;
    }
  }
}
