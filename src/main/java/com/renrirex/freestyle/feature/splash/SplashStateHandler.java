/*
 * Consumer that updates the splash screen's progress state according to mode. Mode 0 shows the
 * progress bar; mode 1 shows the initialisation-problem toast and hides the bar. The emitted value
 * is ignored, and the stored activity must be a SplashActivity.
 */
package com.renrirex.freestyle.feature.splash;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.cocacola.droid.pushplay.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds2;

public final class SplashStateHandler<T> implements Consumer<Object> {

  public final int mode;
  public final Object activity;

  public SplashStateHandler(int i, Object splashActivity) {
    this.mode = i;
    this.activity = splashActivity;
  }

  @Override
  public final void accept(Object obj) {
      // SplashActivity creates mode 0 for progressTimerObservable and mode 1 for unitObservable.
      switch (mode) {
        case 0:
          ProgressBar progressBar = (ProgressBar) ((SplashActivity) activity).findCachedView(ViewIds2.activity_splash_progress_bar);
          Intrinsics.checkNotNullExpressionValue(progressBar,  "activity_splash_progress_bar");
          // 0 is View.VISIBLE.
          progressBar.setVisibility(0);
          break;
        case 1:
          Toast.makeText((SplashActivity) activity, R.string.onboarding_init_ccc_sdk_problem, 0).show();
          progressBar = (ProgressBar) ((SplashActivity) activity).findCachedView(ViewIds2.activity_splash_progress_bar);
          Intrinsics.checkNotNullExpressionValue(progressBar,  "activity_splash_progress_bar");
          // 8 is View.GONE, so the bar also gives up its space in the layout.
          progressBar.setVisibility(8);
          break;
        default:
          // Any other mode throws a NullPointerException through throw null.
          throw null;
      }
  }
}
