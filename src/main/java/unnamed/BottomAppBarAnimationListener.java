/*
 * Animator listener that, when an animation ends without having been cancelled, calls
 * BottomAppBar.a with the bar, action menu view, position and visibility it was built with; a
 * cancel sets a flag that suppresses that call.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    public boolean cancelled;
    public final ActionMenuView actionMenuView;
    public final int position;
    public final boolean visible;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int position, boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.position = position;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android's animator still calls onAnimationEnd after onAnimationCancel, so this flag is
        // what makes the end step get skipped.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar.a(bottomAppBar, actionMenuView, position, visible);
        }
    }
}
