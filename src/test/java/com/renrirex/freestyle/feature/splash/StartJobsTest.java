/*
 * Robolectric tests of the app's start: setUp starts SdkServerStandIn and signs the package, then
 * each test opens SplashActivity through the launcher intent, optionally with a deep link, and
 * checks which activity the splash starts next. Between routes the tests change the state the
 * splash reads: the onboarding flag in Prefs and the user's terms_accepted node in the database.
 * One test forces a resource boolean through the BlockingResources shadow, and another stops the
 * server to make SDK set-up fail. tearDown stops the server, so a test that stops it must start it
 * again.
 */
package com.renrirex.freestyle.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cocacola.droid.pushplay.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.onboarding.OnboardingActivity;
import com.renrirex.freestyle.feature.onboarding.TermsAndConditionsActivity;
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import unnamed.Prefs;
import unnamed.SdkTestSupport;
import unnamed.TrendingDrink;

/** J01-J03: the launcher opens the splash, which sets the SDK up, checks the user and routes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown; a test may replace it, so it
     * lives in a field.
     */
    private SdkServerStandIn server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = SdkServerStandIn.start();
        // The returned context is used later for the package name, string resources and
        // package-manager lookups.
        context = SdkTestSupport.signPackage();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the splash as the launcher does (or with a link) and returns the screen it routes to. */
    private Intent splash(Uri link) throws Exception {
        ActivityController<SplashActivity> splash = openSplash(link);
        Intent next = SdkTestSupport.nextStarted(splash.get());
        // Routed on, the splash leaves the back stack.
        assertTrue(splash.get().isFinishing());
        // The next screen covers the splash, as on a device; nothing it started is left over.
        splash.pause().stop();
        // Each getNextStartedActivity call pops one intent; idling the main looper between pops
        // lets pending main-thread work post any further starts, and the loop ends only when a pop
        // finds the queue empty, so the next splash() call starts from a clean queue.
        while (shadowOf(splash.get()).getNextStartedActivity() != null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    private ActivityController<SplashActivity> openSplash(Uri link) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // The launcher activity is looked up rather than assumed: get(0) takes the first
        // ACTION_MAIN/CATEGORY_LAUNCHER match in this package and throws if there is none.
        String launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        // The explicit component names the launcher entry, while buildActivity below still
        // instantiates SplashActivity from this intent.
        intent.setClassName(context, launcher);
        if (link != null) {
            // A link turns the intent into ACTION_VIEW with the link as data; the launcher
            // category and the component stay set.
            intent.setAction(Intent.ACTION_VIEW).setData(link);
        }
        // setup() runs the lifecycle through resume and visible, so those callbacks have run when
        // this returns; work they post may still be pending.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /**
     * The three routes share one app state and must run in this order: each step adds the
     * condition the next route needs (none, then the onboarding flag, then accepted terms).
     */
    @Test
    public void j01_startAndGetRouted() throws Exception {
        // First start: onboarding.
        assertEquals(OnboardingActivity.class.getName(), splash(null).getComponent().getClassName());

        // Onboarding done, terms not yet accepted: the terms.
        Prefs.setFlag("onboarding");
        assertEquals(TermsAndConditionsActivity.class.getName(), splash(null).getComponent().getClassName());

        // Terms accepted in the user's node (the seeded SDK user has drinks): home.
        acceptTermsInUserNode();
        Intent home = splash(null);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default of false makes a missing extra fail this check, so the home intent must
        // carry CHECK_LOCATION_PERMISSION as true.
        assertTrue(home.getBooleanExtra(MainActivity.CHECK_LOCATION_PERMISSION, false));
    }

    @Test
    @Config(shadows = BlockingResources.class)
    public void j02_blockedAndSentToUpdate() throws Exception {
        // The block screen replaces the splash at once (its set-up still runs on after finish).
        SplashActivity splash = openSplash(null).get();
        assertTrue(splash.isFinishing());
        // Each call removes one intent; the loop below discards routes the set-up started until it
        // reaches BlockHomeActivity, and if none is found block ends up null and the next
        // assertion fails with a NullPointerException.
        Intent block = shadowOf(splash).getNextStartedActivity();
        // Started intents come back latest first; the splash's own set-up may have routed on.
        while (block != null && !BlockHomeActivity.class.getName().equals(block.getComponent().getClassName())) {
            block = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(BlockHomeActivity.class.getName(), block.getComponent().getClassName());

        // The captured intent is replayed into a real BlockHomeActivity so that its layout and
        // button can be checked.
        BlockHomeActivity screen = Robolectric.buildActivity(BlockHomeActivity.class, block).setup().get();
        View update = screen.findViewById(R.id.splash_blocker_cta_button);
        assertEquals(View.VISIBLE, update.getVisibility());
        update.performClick();

        // The update button must start ACTION_VIEW on the URL from splash_block_home_cta_url, the
        // value the assertion reads from the same resources.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(screen.getString(R.string.splash_block_home_cta_url), store.getDataString());
    }

    @Test
    public void j03_openFromDeepLink() throws Exception {
        // The link uses the configured host with the path /103; the manifest must resolve it to
        // SplashActivity, and 103 is the drink id the routes carry on.
        Uri link = Uri.parse("https://" + context.getString(R.string.splash_deep_link_host) + "/103");
        Intent intent = new Intent(Intent.ACTION_VIEW, link).setPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // First start: onboarding carries the link's drink on.
        Intent onboarding = splash(link);
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // The path segment travels as a string extra: "/103" on the link becomes
        // free_fuze_drink_id "103".
        assertEquals("103", onboarding.getStringExtra("free_fuze_drink_id"));

        // A known user: home, which opens the promo screen for the linked drink.
        Prefs.setFlag("onboarding");
        acceptTermsInUserNode();
        Intent home = splash(link);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Not laid out: the tabs' images need Picasso's content provider, which Robolectric does not install.
        Intent promo = SdkTestSupport.nextStarted(Robolectric.buildActivity(MainActivity.class, home).create().start().resume().get());
        assertEquals(FreeFuzeActivity.class.getName(), promo.getComponent().getClassName());
        // The promo intent carries a TrendingDrink parcelable whose drink id is the link's 103.
        assertEquals("103", ((TrendingDrink) promo.getParcelableExtra(FreeFuzeActivity.POPULAR_MIX_KEY)).getDrinkId());
    }

    /**
     * Sets users/<uid>/terms_accepted to true for the current Firebase user; a signed-in user is
     * required, since getCurrentUser() is dereferenced.
     */
    private void acceptTermsInUserNode() {
        App app = (App) context.getApplicationContext();
        // authProvider and appDebugHelper come from the App's component and are cast to
        // FirebaseAuth and FirebaseDatabase, which is how this test uses them.
        String uid = ((FirebaseAuth) app.component.authProvider.get()).getCurrentUser().getUid();
        ((FirebaseDatabase) app.component.appDebugHelper.get()).getReference()
                .child("users").child(uid).child("terms_accepted").setValue(true);
    }

    /** The SDK's server cannot be reached: the splash says so, hides its spinner and stays. */
    @Test
    public void sdkSetUpFailureKeepsTheSplash() throws Exception {
        // Stopping the server before the splash opens makes its SDK set-up fail.
        server.stop();
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The toast follows the failed set-up after setup() has returned, so the test polls for
        // it.
        SdkTestSupport.awaitTrue(() -> ShadowToast.getLatestToast() != null);

        assertEquals(screen.getString(R.string.onboarding_init_ccc_sdk_problem), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.activity_splash_progress_bar).getVisibility());
        // No intent is started: the splash stays instead of routing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Restarted so that the field holds a running server for tearDown to stop.
        server = SdkServerStandIn.start();
    }

    /** The remote kill switch turned on: the splash_block_home flag reads true. */
    @Implements(Resources.class)
    public static class BlockingResources extends ShadowResources {
        /**
         * The real Resources instance behind this shadow, needed to call through for every other
         * id.
         */
        @RealObject
        Resources resources;

        @Implementation
        protected boolean getBoolean(int id) {
            // Only splash_block_home is forced to true; every other id goes through the @Direct
            // reflector to the original Resources.getBoolean, which skips this shadow and so keeps
            // it from calling itself.
            return id == R.bool.splash_block_home || reflector(ResourcesBooleans.class, resources).getBoolean(id);
        }
    }

    @ForType(Resources.class)
    interface ResourcesBooleans {
        @Direct
        boolean getBoolean(int id);
    }
}
