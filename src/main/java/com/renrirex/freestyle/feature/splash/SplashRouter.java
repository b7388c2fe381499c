/*
 * Consumer that finishes the splash screen and starts the next one, chosen by mode: 0 onboarding,
 * 1 terms and conditions, 2 and 3 the main screen. Each emitted value is a BrandSet that may hold
 * a deep-link string. When it is empty the plain start is used; otherwise the string goes to the
 * target's startWithDeepLink. The stored activity must be a SplashActivity and each value a
 * BrandSet, or the casts throw.
 */
package com.renrirex.freestyle.feature.splash;

import android.content.Context;
import android.content.Intent;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.onboarding.OnboardingActivity;
import com.renrirex.freestyle.feature.onboarding.TermsAndConditionsActivity;

import unnamed.BrandSet;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRouter<T> implements Consumer<Object> {
    /**
     * Set once by the caller in SplashActivity.onStart; only the values 0 through 3 are handled.
     */
    public final int mode;
    public final Object activity;

    public SplashRouter(int i, Object splashActivity) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        BrandSet brandSet;
        // Every mode routes on, so the splash leaves the back stack.
        ((SplashActivity) activity).finish();
        // A mode outside 0 to 3 reaches throw null, which raises a NullPointerException after the
        // activity has already been finished.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw null;
                    }
                    brandSet = (BrandSet) obj;
                    // Mode 3 with no link opens the main screen on the popular tab and asks it to
                    // check the location permission.
                    if (brandSet.isEmpty()) {
                        MainActivity.Companion companion = MainActivity.companion;
                        Context splashActivity = (SplashActivity) activity;
                        if (splashActivity == null) {
                            Intrinsics.checkNotNullParameter(null, "context");
                            throw null;
                        }
                        Intent createIntent = companion.createIntent(splashActivity);
                        createIntent.putExtra("selected_menu_item_id", R.id.bottom_navigation_1_popular);
                        createIntent.putExtra("check_location_permission", true);
                        splashActivity.startActivity(createIntent);
                    } else {
                        // With a link, the tab and permission extras are not set; only the link
                        // string is passed on.
                        MainActivity.companion.startWithDeepLink((SplashActivity) activity, (String) brandSet.get());
                    }
                    return;
                }
                brandSet = (BrandSet) obj;
                // Mode 2 with no link starts the main screen through the default-argument form;
                // with a link it uses the same deep-link entry point as mode 3.
                if (brandSet.isEmpty()) {
                    // Kotlin default-argument call
                    MainActivity.Companion.start$default(MainActivity.companion, (SplashActivity) activity, false, true, 2);
                } else {
                    MainActivity.companion.startWithDeepLink((SplashActivity) activity, (String) brandSet.get());
                }
                return;
            }
            brandSet = (BrandSet) obj;
            if (brandSet.isEmpty()) {
                // Mode 1 goes to terms and conditions, with or without the link.
                TermsAndConditionsActivity.companion.start((SplashActivity) activity);
            } else {
                TermsAndConditionsActivity.companion.startWithDeepLink((SplashActivity) activity, (String) brandSet.get());
            }
            return;
        }
        brandSet = (BrandSet) obj;
        if (brandSet.isEmpty()) {
            // Mode 0 goes to onboarding; the link, when present, is handed to its launcher.
            OnboardingActivity.launcher.start((SplashActivity) activity);
        } else {
            OnboardingActivity.launcher.startWithDeepLink((SplashActivity) activity, (String) brandSet.get());
        }
    }
}
