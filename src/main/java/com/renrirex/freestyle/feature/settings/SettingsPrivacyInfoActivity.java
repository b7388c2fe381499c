/*
 * Shows the privacy policy screen. onCreate makes the toolbar the support action bar, with a back
 * icon that calls onBackPressed. It then renders the HTML from the privacyPolicy field into a text
 * view and gives it a fresh BetterLinkMovementMethod so links respond to taps. privacyPolicy must
 * be set before onCreate runs; if it is null, onCreate ends by throwing. Every view lookup goes
 * through findCachedView, and the nested Companion launches the screen from any Context.
 */
package com.renrirex.freestyle.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cocacola.droid.pushplay.R;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import unnamed.PrivacyPolicy;
import unnamed.ViewIds2;

public final class SettingsPrivacyInfoActivity extends BaseActivity {

  public static final Companion companion = new Companion(null);

  public PrivacyPolicy privacyPolicy;

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The toolbar is fetched three times in a row, but only this first call reaches findViewById;
    // the next two are served from viewCache.
    setSupportActionBar((Toolbar) findCachedView(ViewIds2.activity_privacy_settings_toolbar));
    ((Toolbar) findCachedView(ViewIds2.activity_privacy_settings_toolbar)).setNavigationIcon(
        R.drawable.ic_back_gray);
    ((Toolbar) findCachedView(ViewIds2.activity_privacy_settings_toolbar)).setNavigationOnClickListener(
        new View.OnClickListener() {

          @Override
          public final void onClick(View it) {
            onBackPressed();
          }
        });
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // The toolbar's own navigation icon already handles back, so the action bar's home-as-up
      // arrow stays off to avoid a second arrow.
      supportActionBar.setDisplayHomeAsUpEnabled(false);
      // One bar: the toolbar shows no action bar title beside the screen's own.
      supportActionBar.setDisplayShowTitleEnabled(false);
    }
    TextView textView = (TextView) findCachedView(ViewIds2.activity_privacy_settings_content_rest);
    // Throws at once if the layout has no view with this id, rather than failing later inside
    // setText.
    Intrinsics.checkNotNullExpressionValue(textView,  "activity_privacy_settings_content_rest");
    if (privacyPolicy != null) {
      String content = privacyPolicy
          .getContent(this);
      // From API 24 only the overload that takes flags is current; 0 is the legacy mode, which
      // matches the single-argument call used on older releases.
      textView.setText(
          (Build.VERSION.SDK_INT >= 24) ? Html.fromHtml(content, 0) : Html.fromHtml(content));
      // Every view in this array gets the same movement method, so the one listener attached below
      // covers all of them.
      TextView[] views = new TextView[]{
          (TextView) findCachedView(ViewIds2.activity_privacy_settings_content_rest)};
      // A new instance rather than the shared getInstance one, because a click listener is
      // attached to it further down.
      BetterLinkMovementMethod movementMethod = BetterLinkMovementMethod.newInstance();
      for (TextView textView2 : views) {
        textView2.setMovementMethod(movementMethod);
      }
      BetterLinkMovementMethod.OnLinkClickListener listener = new BetterLinkMovementMethod.OnLinkClickListener() {
        // Returning false leaves the link to the default handling, which opens it.
        @Override
        public boolean onClick(TextView textView, String url) {
          return false;
        }
      };
      // The shared instance must never hold a listener.
      if (movementMethod == BetterLinkMovementMethod.getInstance()) {
        throw new UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.");
      }
      // The listener can be attached after the view already holds the movement method, because
      // both refer to the same object.
      movementMethod.setOnLinkClickListener(listener);
      return;
    }
    // Reached only when privacyPolicy is null, so the screen cannot be created without a policy.
    Intrinsics.throwNpe();
    throw null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_privacy_settings;
  }

  @Override
  public void release() {
    privacyPolicy = null;
  }

  /**
   * Calls findViewById only when the id is not yet cached. A null result is stored but does not
   * count as a hit, so a missing view is looked up again on every call.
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
     * A null context throws from checkNotNullParameter instead of starting anything.
     */
    public final void start(Context context) {
      if (context != null) {
        context.startActivity(new Intent(context, SettingsPrivacyInfoActivity.class));
      } else {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
    }
  }
}
