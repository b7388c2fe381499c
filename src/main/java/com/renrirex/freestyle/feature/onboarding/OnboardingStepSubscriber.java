/*
 * Handles each onboarding signal according to the index fixed at construction, casting target to
 * OnboardingActivity on every call. Index 0 shows the blurred loading layer and marks the activity
 * completed, and index 1 hides that layer. Indices 2 and 3 finish the activity and then start the
 * terms screen or the main screen respectively, using the drink-id variant whenever the launching
 * intent has FREE_FUZE_DRINK_ID_KEY. Any other index throws a NullPointerException.
 */
package com.renrirex.freestyle.feature.onboarding;

import android.app.Activity;

import com.renrirex.freestyle.common.view.BlurredProgressBarView;
import com.renrirex.freestyle.feature.home.MainActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ViewIds;

/**
 * One consumer class for four onboarding signals, chosen by index: 0 done click, 1 terms emission,
 * 2 terms not accepted yet, 3 terms accepted, matching the order subscribed in OnboardingActivity;
 * target must be that activity.
 */
public final class OnboardingStepSubscriber implements Consumer<Unit> {
  
  /**
   * Selects the branch in accept; only 0 to 3 are handled.
   */
  public final int index;
  /**
   * Held as Object and cast on use, so passing anything but an OnboardingActivity fails with
   * ClassCastException when a signal arrives.
   */
  public final Object target;
  
  public OnboardingStepSubscriber(int index, Object target) {
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void accept(Unit it) {
    // The nested ifs read as: 0 goes to the final else, 1 falls through to hideLoading, and 2 and
    // 3 enter the finish branch.
    int _index = this.index;
    if (_index != 0) {
      if (_index != 1) {
        // Indexes 2 and 3 route on to the terms or home, so onboarding leaves the back stack.
        ((OnboardingActivity) this.target).finish();
        // Index 2 skips this block and reaches the terms routing below; only 3 goes to the main
        // screen.
        if (_index != 2) {
          if (_index == 3) {
            if (!((OnboardingActivity) this.target).getIntent().hasExtra(((OnboardingActivity) this.target).FREE_FUZE_DRINK_ID_KEY)) {
              // With no drink id, opens the main screen with the fixed option values passed here.
              MainActivity.Companion.startWithOptions$default(MainActivity.Companion, ((OnboardingActivity) this.target), false, true, 2);
              return;
            } else {
              MainActivity.Companion companion = MainActivity.Companion;
              Activity onboardingActivity = (OnboardingActivity) this.target;
              String stringExtra = ((OnboardingActivity) this.target).getIntent().getStringExtra(((OnboardingActivity) this.target).FREE_FUZE_DRINK_ID_KEY);
              // getStringExtra returns null when the extra is present but not a String, and this
              // check then throws.
              Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(FREE_FUZE_DRINK_ID_KEY)");
              companion.startForFreeFuzeMix(onboardingActivity, stringExtra);
              return;
            }
          } else {
            // Any index above 3 ends here and throws a NullPointerException.
            throw null;
          }
        }
        // Index 2: opens the terms screen, forwarding the drink id when the intent carries one.
        if (!((OnboardingActivity) this.target).getIntent().hasExtra(((OnboardingActivity) this.target).FREE_FUZE_DRINK_ID_KEY)) {
          TermsAndConditionsActivity.Companion.start(((OnboardingActivity) this.target));
          return;
        } else {
          TermsAndConditionsActivity.Companion companion = TermsAndConditionsActivity.Companion;
          Activity onboardingActivity = (OnboardingActivity) this.target;
          String stringExtra = ((OnboardingActivity) this.target).getIntent().getStringExtra(((OnboardingActivity) this.target).FREE_FUZE_DRINK_ID_KEY);
          Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(FREE_FUZE_DRINK_ID_KEY)");
          companion.startWithFreeFuzeDrink(onboardingActivity, stringExtra);
          return;
        }
      }
      ((BlurredProgressBarView) ((OnboardingActivity) this.target)._$_findCachedViewById(ViewIds.activity_onboarding_progress_bar_layer)).hideLoading();
      return;
    } else {
      ((BlurredProgressBarView) ((OnboardingActivity) this.target)._$_findCachedViewById(ViewIds.activity_onboarding_progress_bar_layer)).showLoading();
      ((OnboardingActivity) this.target).setCompleted(true);
    }
  }
}
