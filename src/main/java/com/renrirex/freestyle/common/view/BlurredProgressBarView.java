/*
 * A FrameLayout that inflates its own overlay layout and starts gone; showLoading lifts it above
 * its sibling views and shows it, and hideLoading hides it again.
 */
package com.renrirex.freestyle.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.cocacola.droid.pushplay.R;

/**
 * Loading layer laid over a screen: a dimmed overlay with a spinning progress bar. It is hidden
 * until showLoading, and while shown it takes every touch so the controls below can't be used.
 */
public final class BlurredProgressBarView extends FrameLayout {

  public BlurredProgressBarView(Context context) {
    // Every constructor ends in the three-argument one, so the layout is inflated and the view
    // hidden whichever one the inflater calls.
    this(context, null, 0);
  }

  public BlurredProgressBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BlurredProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // attachToRoot is true, so the layout's views become this view's children.
    LayoutInflater.from(context).inflate(R.layout.view_blurred_progress_bar, this, true);
    setVisibility(View.GONE);
  }

  public final void showLoading() {
    // Drawn above its siblings, so it covers the screen wherever it sits in the layout.
    bringToFront();
    setVisibility(View.VISIBLE);
  }

  public final void hideLoading() {
    setVisibility(View.GONE);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // Only reached while visible: the touch stops here.
    return true;
  }
}
