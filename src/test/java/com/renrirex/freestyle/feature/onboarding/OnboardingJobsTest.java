/*
 * Covers the first-start flow: the pages and done button of OnboardingActivity, then the switches
 * and accept button of TermsAndConditionsActivity. The tests run against a server started per test
 * and an SDK configured in setUp. Where done leads depends on whether the signed-in user already
 * has a node under "users" in the Firebase database. The tests write and read that database
 * through the App component's providers. They drain the main looper after clicks, so posted work
 * and database callbacks run before anything is asserted.
 */
package com.renrirex.freestyle.feature.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cocacola.droid.pushplay.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.BeverageRepository;
import unnamed.Prefs;
import unnamed.SdkTestSupport;

/** J04-J05: the first start's onboarding pages, then the terms and consents. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    private SdkServerStandIn server;

    @Before
    public void setUp() throws Exception {
        // The server is started on its own here; the SDK is then configured in the two explicit
        // steps below.
        server = SdkServerStandIn.start();
        // The splash sets the SDK up and starts the drinks loading before it opens these screens.
        App app = (App) SdkTestSupport.setUpSdk();
        ((BeverageRepository) app.drinksDao).onSdkConfigured();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void j04_readOnboardingPagesAndFinish() throws Exception {
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.activity_onboarding_view_pager);
        TextView done = screen.findViewById(R.id.activity_onboarding_done);
        // More than one page is needed for moving to the last page to be a real step.
        assertTrue(pager.getAdapter().getCount() > 1);

        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Reaching the last page must recolour the done label with the cola_red colour resource.
        assertEquals(screen.getColor(R.color.cola_red), done.getCurrentTextColor());

        // The "onboarding" flag is unset before done and set after it, so done is what records the
        // finish.
        assertFalse(Prefs.getFlag("onboarding"));
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Prefs.getFlag("onboarding"));
        // getCompleted reports the same finish on the activity itself.
        assertTrue(screen.getCompleted());
        // A new user has no node in the database yet: the terms come next.
        assertEquals(TermsAndConditionsActivity.class.getName(),
                SdkTestSupport.nextStarted(screen).getComponent().getClassName());
    }

    /** A user whose node is already stored skips the terms: done leads home, on the Mixes tab. */
    @Test
    public void finishingWithAStoredUserOpensHome() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The anonymous sign-in gives the uid that keys the node written next.
        String uid = ((FirebaseAuth) app.component.authProvider.get()).signInAnonymously().getResult().getUser().getUid();
        ((FirebaseDatabase) app.component.appDebugHelper.get()).getReference()
                .child("users").child(uid).child("terms_accepted").setValue(true);
        // With terms_accepted already stored under users/uid, done must skip the terms.
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(app, OnboardingActivity.class)).setup().get();

        // No page turn is needed: done works from the first page.
        screen.findViewById(R.id.activity_onboarding_done).performClick();

        Intent home = SdkTestSupport.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.bottom_navigation_2_mixes, home.getIntExtra(MainActivity.SELECTED_MENU_ITEM_ID, 0));
    }

    @Test
    public void j05_acceptTermsAndConsents() throws Exception {
        // Onboarding's done opens the terms, which cover it as on a device: a finished screen is destroyed.
        ActivityController<OnboardingActivity> onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup();
        onboarding.get().findViewById(R.id.activity_onboarding_done).performClick();
        // The terms intent is started as a real activity, so the checks below run on a live
        // screen.
        Intent terms = SdkTestSupport.nextStarted(onboarding.get());
        TermsAndConditionsActivity screen = Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().get();
        // Onboarding is paused and stopped only after the terms screen exists, the order a
        // covering screen gives on a device.
        onboarding.pause().stop();
        // Only a screen that finished itself is destroyed; one still open just stays stopped.
        if (onboarding.get().isFinishing()) {
            onboarding.destroy();
        }
        TextView accept = screen.findViewById(R.id.activity_onboarding_terms_and_conditions_accept);
        assertFalse(accept.isEnabled());

        ((CompoundButton) screen.findViewById(R.id.activity_onboarding_terms_and_conditions_terms_and_conditions_switch)).setChecked(true);
        // The terms switch alone does not enable accept; all three switches must be on.
        assertFalse(accept.isEnabled());
        ((CompoundButton) screen.findViewById(R.id.activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.activity_onboarding_terms_and_conditions_advertising_consent_switch)).setChecked(true);
        assertTrue(accept.isEnabled());
        // Once enabled, accept takes the cola_red colour resource.
        assertEquals(screen.getColor(R.color.cola_red), accept.getCurrentTextColor());

        accept.performClick();
        Intent home = SdkTestSupport.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The terms screen finishes itself as it opens home.
        assertTrue(screen.isFinishing());

        App app = (App) screen.getApplicationContext();
        // The same user that signed in during the flow; getCurrentUser returns null if no one is
        // signed in, and the call would throw.
        String uid = ((FirebaseAuth) app.component.authProvider.get()).getCurrentUser().getUid();
        // A one-slot array, because the anonymous listener can only write through an effectively
        // final reference.
        Object[] user = new Object[1];
        ((FirebaseDatabase) app.component.appDebugHelper.get()).getReference().child("users").child(uid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Keeps whatever value the node holds; an absent node leaves null.
                        user[0] = snapshot.getValue();
                    }

                    // A cancelled read leaves user[0] null, which fails the string check below.
                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        // The listener is called through the main looper, so it is drained before reading user[0].
        shadowOf(Looper.getMainLooper()).idle();
        // The stored node must hold the accepted flag and both consents; comparing strings also
        // pins the key order of the returned maps.
        assertEquals("{terms_accepted=true, consents={terms=true, advertising=true}}", String.valueOf(user[0]));
        // One Accept opens home once: no screen (the started list is the app's) opened another.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
