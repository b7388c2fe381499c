/*
 * Shows the terms of use in a WebViewSuite. onCreate sets the toolbar as the support action bar,
 * with a white back icon that calls onBackPressed. It then loads the view model's formatted
 * content as UTF-8 HTML. viewModel must be assigned before onCreate; when it is null, onCreate
 * throws. findCachedView stores view lookups by id, and Companion.start launches the screen.
 */
package com.renrirex.freestyle.feature.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.asksira.webviewsuite.WebViewSuite;
import com.cocacola.droid.pushplay.R;

import java.util.HashMap;

import androidx.appcompat.app.ActionBar;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TermsOfUseViewModel;
import unnamed.ViewIds2;

public final class TermsOfUseActivity extends BaseActivity {

  public static final Companion companion = new Companion(null);

  public TermsOfUseViewModel viewModel;

  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return R.layout.activity_settings_terms_of_use;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar((Toolbar) findCachedView(ViewIds2.activity_settings_terms_of_use_toolbar));
    // Fetched once and kept in a local variable; any further findCachedView call would return this
    // same cached instance.
    Toolbar toolbar = (Toolbar) findCachedView(ViewIds2.activity_settings_terms_of_use_toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back_white);
    toolbar.setNavigationOnClickListener(
        new View.OnClickListener() {

          @Override
          public final void onClick(View it) {
            onBackPressed();
          }
        });
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // Back is handled by the toolbar's navigation icon, so the action bar's up arrow is
      // disabled.
      supportActionBar.setDisplayHomeAsUpEnabled(false);
      // One bar: the toolbar shows no action bar title beside the screen's own.
      supportActionBar.setDisplayShowTitleEnabled(false);
    }
    WebViewSuite webViewSuite = (WebViewSuite) findCachedView(
        ViewIds2.activity_settings_terms_of_use_content);
    if (viewModel != null) {
      // The page is built from an in-memory string with its MIME type and encoding, not loaded
      // from a URL.
      webViewSuite.startLoadData(viewModel.content.getFormattedWebContent(),
          "text/html", "utf-8");
    } else {
      // Only a null viewModel leads here, which stops onCreate with an exception.
      Intrinsics.throwNpe();
      throw null;
    }
  }

  @Override
  public void release() {
    viewModel = null;
  }

  /**
   * Returns the cached view when there is one; otherwise it calls findViewById and stores the
   * result, including a null one.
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
     * A null context makes checkNotNullParameter throw, so no intent is built.
     */
    public final void start(Context context) {
      if (context != null) {
        context.startActivity(new Intent(context, TermsOfUseActivity.class));
      } else {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
    }
  }
}
