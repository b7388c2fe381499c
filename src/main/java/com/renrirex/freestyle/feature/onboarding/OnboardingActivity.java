/*
 * Runs a paged onboarding walkthrough: a ViewPager with its adapter and circle indicator, plus a
 * page listener that turns the done label red once the last page is shown. onCreate subscribes
 * OnboardingStepSubscriber instances with indices 0 to 3 to four viewModel streams, observed on
 * scheduler, so both fields must be set before onCreate runs. The completed flag is set by the
 * index 0 subscriber and cleared in onStop; while it is true, back on any page but the first does
 * nothing. Views come from a lazy per-id cache, and the nested launcher starts the activity,
 * optionally carrying a drink id extra.
 */
package com.renrirex.freestyle.feature.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cocacola.droid.pushplay.R;

import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OnboardingPagerAdapter;
import unnamed.OnboardingTermsFlow;
import io.reactivex.Scheduler;
import unnamed.ViewIds;

public final class OnboardingActivity extends BaseActivity {

  /**
   * Shared launcher instance; the marker argument is ignored, so null is passed.
   */
  public static final OnboardingLauncher launcher = new OnboardingLauncher(null);
  /**
   * Extra key written by startWithDeepLink and read by OnboardingStepSubscriber to choose the
   * drink-id variant of the next screen.
   */
  static final String FREE_FUZE_DRINK_ID_KEY = "free_fuze_drink_id";
  /**
   * True after a done click until onStop; onBackPressed checks it to block stepping back a page.
   */
  public boolean completed;
  public Scheduler scheduler;
  public OnboardingTermsFlow viewModel;

  /**
   * Maps view id (boxed Integer) to the View found for it.
   */
  public HashMap _$_findViewCache;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager());
    ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).setAdapter(adapter);
    ((CircleIndicator) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager_indicator))
        .setViewPager((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager));
    ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) { }
      @Override public void onPageSelected(int position) {
        // The last page index is count - 1, so with 4 pages this fires at position 3; the listener
        // then removes itself, so swiping back later does not revert the color.
        if (position == ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).getAdapter().getCount()-1) {
          ((TextView) _$_findCachedViewById(ViewIds.activity_onboarding_done)).setTextColor(ContextCompat.getColor(OnboardingActivity.this, R.color.cola_red));
          ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).removeOnPageChangeListener(this);
        }
      }
      @Override public void onPageScrollStateChanged(int i) { }
    });

    // Observe onboarding flow
    getDisposables().addAll(
        viewModel.sharedDoneClicks.observeOn(scheduler).subscribe(new OnboardingStepSubscriber(0, this)),
        viewModel.termsEmissions.observeOn(scheduler).subscribe(new OnboardingStepSubscriber(1, this)),
        viewModel.termsNotAcceptedSignal.observeOn(scheduler).subscribe(new OnboardingStepSubscriber(2, this)),
        viewModel.termsAcceptedSignal.observeOn(scheduler).subscribe(new OnboardingStepSubscriber(3, this))
    );
  }

  @Override public int getLayoutId() {
    return R.layout.activity_onboarding;
  }

  @Override public void release() {
    viewModel = null;
    scheduler = null;
  }

  /**
   * Looks up a view once and reuses it afterwards; if findViewById returns null, the null entry
   * reads as absent, so the lookup repeats on every call.
   */
  public View _$_findCachedViewById(int i) {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View view = (View)_$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      _$_findViewCache.put(i, view);
    }
    return view;
  }

  public final void setCompleted(boolean completed) {
    this.completed = completed;
  }

  public final boolean getCompleted() {
    return completed;
  }

  //Is called when the activity is going to be stopped
  @Override public void onStop() {
    // Clearing the flag lets back step through the pages again when the user returns.
    completed =false;
    super.onStop();
  }

  @Override public void onBackPressed() {
    // On page 0, back behaves normally; on page 2, for example, it moves to page 1 unless
    // completed is set, in which case the press is swallowed.
    if (((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).getCurrentItem() == 0) {
        super.onBackPressed();
    }else if(!completed) ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).setCurrentItem(((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).getCurrentItem() - 1);

 }

  @Override public void onDestroy() {
    ((ViewPager) _$_findCachedViewById(ViewIds.activity_onboarding_view_pager)).clearOnPageChangeListeners();
    super.onDestroy();
  }

  /**
   * Static class can be used to launch the onboarding activity with predefined intent parameters
   */
  public static final class OnboardingLauncher {
    public OnboardingLauncher(DefaultConstructorMarker marker) {
    }

    /**
     * Throws through the Kotlin null-check helper when context is null; otherwise starts
     * onboarding with no extras.
     */
    public final void start(Context context) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }

      context.startActivity(new Intent(context, OnboardingActivity.class));
    }

    /**
     * Both arguments must be non-null; the id is stored under FREE_FUZE_DRINK_ID_KEY so the step
     * subscriber later routes to the free drink screens.
     */
    public final void startWithDeepLink(Context context, String freeFuzeDrinkId) {
      if (context == null) {
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
      }
      if (freeFuzeDrinkId == null) {
        Intrinsics.checkNotNullParameter(null, "freeFuzeDrinkId");
        throw null;
      }

      final Intent onboardingIntent = new Intent(context, OnboardingActivity.class);
      onboardingIntent.putExtra(FREE_FUZE_DRINK_ID_KEY, freeFuzeDrinkId);
      context.startActivity(onboardingIntent);
    }
  }
}
