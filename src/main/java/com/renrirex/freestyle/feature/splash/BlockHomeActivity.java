/*
 * Shows a blocking screen in place of the normal flow. When the splash_block_offer_update resource
 * flag is true, it reveals a call-to-action button; each click on it opens a URL through
 * OpenUrlAction. The click subscription goes into the base class's disposables container.
 * Companion.createIntent builds the intent that SplashActivity starts.
 */
package com.renrirex.freestyle.feature.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cocacola.droid.pushplay.R;

import java.util.HashMap;

import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding3.view.RxView;
import unnamed.ViewIds2;

public final class BlockHomeActivity extends BaseActivity {

  public static final Companion companion = new Companion(null);
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_block_home;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With the flag false, the button keeps the visibility the layout gives it and gets no click
    // handler.
    if (getResources().getBoolean(R.bool.splash_block_offer_update)) {
      Button button = (Button) findCachedView(ViewIds2.splash_blocker_cta_button);
      button.setVisibility(View.VISIBLE);
      // Each click emission reaches OpenUrlAction.accept, which reads and opens the URL at that
      // moment.
      getDisposables()
          .add(
              RxView.clicks(button).subscribe(new OpenUrlAction<Object>(button, this))
          );
    }
  }

  /**
   * Looks each id up once with findViewById and serves repeat calls from viewCache.
   */
  public View findCachedView(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Returns the intent without starting it, so the caller chooses how to launch it. A null
     * context throws.
     */
    public final Intent createIntent(Context context) {
      if (context != null) {
        return new Intent(context, BlockHomeActivity.class);
      }
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
  }
}
