/*
 * Walks the app's screens under Robolectric. launch resolves the package's launcher activity,
 * optionally turns the intent into a VIEW intent for the link property, then builds each activity
 * from the intent the previous one started. follow waits for that next intent while printing the
 * view tree and any toast and saving a picture. The local SDK server runs for the whole walk and
 * is stopped in finally.
 */
package com.renrirex.freestyle.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sydenex.server.SdkServerStandIn;

import unnamed.SdkTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric the way a launcher does: the SDK server stand-in is started,
 * the activity that answers MAIN/LAUNCHER in the manifest is opened (the real App and Module
 * inject it), and every screen it routes to is followed. Each screen's views and texts are
 * printed and a screenshot saved under target/screenshots. Not a test (surefire's includes skip
 * the name). Run with:
 *   mvn -q test -Dtest=AppLauncher [-Dlink=https://drinks.example.com/some-drink] [-Dhops=3]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        SdkServerStandIn server = SdkServerStandIn.start();
        try {
            // Done once, before the first activity is built, and shared by every screen of the
            // walk.
            Context context = SdkTestSupport.signPackage();
            SdkTestSupport.createProviders();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // The first match is used; if the manifest has several launcher activities, the
            // package manager's order decides.
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
            if (launchers.isEmpty()) {
                throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            }
            intent.setClassName(context, launchers.get(0).activityInfo.name);
            String link = System.getProperty("link");
            // With -Dlink, the same activity is started with a VIEW intent carrying the link as
            // data, to follow a deep link instead of a plain launch.
            if (link != null) {
                intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
            }
            // Example: the default hops of 3 lets i run 0 to 3, so at most four screens are built.
            // A null from follow ends the loop earlier.
            int hops = Integer.getInteger("hops", 3);
            for (int i = 0; i <= hops && intent != null; i++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().visible().get();
                intent = follow(activity);
            }
        } finally {
            server.stop();
        }
    }

    /** Prints the screen, waits up to 10 s (the SDK set-up runs over HTTP) for the next one. */
    private static Intent follow(Activity activity) throws Exception {
        // The deadline is 10000 ms of wall time. Each pass advances the main looper by 50 ms of
        // virtual time and, if nothing has started, sleeps 50 ms of real time so background HTTP
        // work can answer. That allows at most about a hundred passes.
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the clock moves on, so pictures are handed over
            // getNextStartedActivity consumes the intent, so it is read once per pass and kept in
            // next.
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        System.out.println("== screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        dump(root, "  ");
        // The latest toast of the whole run is printed, so a toast from an earlier screen can show
        // up again under a later one.
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        screenshot(activity, root);
        // Without a component there is no class to build, so the intent is printed and null ends
        // the walk.
        if (next != null && next.getComponent() == null) {
            System.out.println("  opens outside the app: " + next);
            return null;
        }
        return next;
    }

    private static void screenshot(Activity activity, View root) throws Exception {
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so no picture is taken.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the activity's simple name, so a screen visited twice overwrites its earlier
        // picture.
        File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getPath());
    }

    private static void dump(View v, String indent) {
        // Hidden and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids at or above 0x7f000000, the app package's resource range, are resolved to entry
        // names; lower ids print without one.
        String id = v.getId() == View.NO_ID || v.getId() < 0x7f000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view with neither a named id nor text is not printed, but its children are still
        // visited one indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The same from a plain main(). */
    public static void main(String[] args) {
        // Exit status is 0 when the walk succeeded and 1 otherwise, so scripts can test the
        // result.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }
}
