package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Sets the SDK up against the server stand-in (already started) and waits for its callbacks. */
public final class SdkTestSupport {

    /**
     * Fails the test unless setup reports success; an onFailure, or no answer within 10 s, leaves
     * ok[0] false.
     */
    public static Context setUpSdk() throws InterruptedException {
        Context context = signPackage();
        final CountDownLatch done = new CountDownLatch(1);
        final boolean[] ok = new boolean[1];
        FreestyleSdkManager.getInstance().setup(context, "", "", "com.freestyle.android", "en", "US", new SdkSetupListener() {
            @Override
            public void onSuccess() {
                ok[0] = true;
                done.countDown();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                done.countDown();
            }
        });
        await(done);
        assertTrue("setup against the server stand-in", ok[0]);
        return context;
    }

    /** Gives the app's package the signing certificate a device has (Robolectric gives none). */
    public static Context signPackage() {
        Context context = RuntimeEnvironment.getApplication();
        // Each test is a new process: the SDK's storage singletons of an earlier test's application
        // (its preferences, stored beverages and their version) are dropped.
        BeverageStorage.instance = null;
        BeverageStorage.database = null;
        BeverageStorage.prefs = null;
        BeverageStorage.session = null;
        BeverageStorage.storageReady = false;
        // SecurePreferences keys its cipher with the app's signing certificate.
        PackageInfo packageInfo = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Robolectric gives the package an empty SigningInfo (no certificates), not null.
        if (packageInfo.signingInfo == null || packageInfo.signingInfo.getSigningCertificateHistory() == null) {
            Signature signature = new Signature("0123456789abcdef");
            // Robolectric's SigningInfo ignores the constructor's certificates; its shadow holds them.
            SigningInfo signingInfo = new SigningInfo();
            // Only a package with no signing certificates is changed, so a package that already
            // has them keeps its own.
            shadowOf(signingInfo).setSignatures(new Signature[] {signature});
            packageInfo.signingInfo = signingInfo;
        }
        return context;
    }

    /**
     * Starts the app as a device does and the splash goes on: the content providers, the SDK server
     * stand-in, the SDK set-up and the catalogue and user's drinks loading.
     */
    public static com.sydenex.server.SdkServerStandIn startLikeTheSplash() throws Exception {
        // The server must be running before setUpSdk contacts it, and onSdkConfigured is called
        // only after setup has succeeded. The returned server is the caller's to stop.
        createProviders();
        com.sydenex.server.SdkServerStandIn server = com.sydenex.server.SdkServerStandIn.start();
        setUpSdk();
        ((BeverageRepository) ((com.renrirex.freestyle.common.App) RuntimeEnvironment.getApplication()).drinksDao).onSdkConfigured();
        return server;
    }

    /** Waits up to 10 s, running the main looper meanwhile (some results are posted to it). */
    public static void await(CountDownLatch latch) throws InterruptedException {
        // The loop ends when the latch opens or the deadline passes, and it returns silently on
        // timeout, so callers check their own outcome (setUpSdk asserts ok, first asserts that a
        // value arrived). Each round waits 20 ms for the latch, then idles the looper to run
        // posted work.
        long end = System.currentTimeMillis() + 10000;
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The first value of the source, waited for up to 10 s while the main looper runs (database answers are posted to it). */
    public static <T> T first(io.reactivex.Observable<T> source) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final java.util.List<T> value = new java.util.ArrayList<>();
        // take(1) keeps at most one value, so the list holds no value on timeout and one
        // otherwise.
        source.take(1).subscribe(t -> {
            value.add(t);
            done.countDown();
        });
        await(done);
        assertTrue("a value within 10 s", value.size() == 1);
        return value.get(0);
    }

    /** Idles the main looper until the condition holds, up to 10 s (SDK answers come over HTTP). */
    public static void awaitTrue(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Unlike await, this checks the condition once more after the deadline and fails the test
        // if it still does not hold.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not met within 10 s", condition.call());
    }

    /** Waits up to 10 s for the screen the activity starts, and takes it. */
    public static android.content.Intent nextStarted(final android.app.Activity activity) throws Exception {
        // peek leaves the intent in place while waiting; getNextStartedActivity then removes it,
        // so a later call sees the next start.
        awaitTrue(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The names of the user's mixes as the SDK reads them from its server; a failure as "error N". */
    public static java.util.List<String> savedMixNames() throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final java.util.List<String> names = new java.util.ArrayList<>();
        FreestyleSdkManager.getInstance().getUserMixes(new UserMixesListCallback() {
            @Override
            public void onSuccess(java.util.List<org.json.JSONObject> mixes) {
                for (org.json.JSONObject mix : mixes) {
                    names.add(mix.optString("name"));
                }
                done.countDown();
            }

            @Override
            public void onError(int code, String errorMessage) {
                // An error becomes a single entry, e.g. code 401 gives the list ["error 401"].
                names.add("error " + code);
                done.countDown();
            }
        });
        await(done);
        // If no answer comes within 10 s, the list is returned empty.
        return names;
    }

    /** Creates the manifest's content providers (Picasso's), as the system does at process start. */
    public static void createProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        // Each provider class is loaded by its manifest name and created with its ProviderInfo, so
        // its onCreate runs as it would at process start.
        for (android.content.pm.ProviderInfo provider : info.providers) {
            org.robolectric.Robolectric.buildContentProvider(
                    Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    /**
     * The class holds static helpers only and is never instantiated.
     */
    private SdkTestSupport() {
    }
}
