/*
 * Registers activity lifecycle listeners with the application object reached from whatever context
 * is passed in. The constructor wraps that application in a LifecycleState. Each registerCallback
 * call then wraps one listener in an ActivityLifecycleDelegate, registers it with the application
 * and adds it to the state's set. The set therefore holds every delegate registered through this
 * object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleRegistrar {
    public final Application application;
    public LifecycleState state;

    /**
     * Returns true only when a delegate was both registered with the application and recorded in
     * the shared set. Calling it twice with the same listener creates and registers two separate
     * delegates.
     */
    public boolean registerCallback(ActivityLifecycleListener activityLifecycleListener) {
        boolean b = false;
        // Skips registration and returns false when the state or its application is null.
        if (!(this.state == null || this.state.application == null)) {
            ActivityLifecycleDelegate activityLifecycleDelegate = new ActivityLifecycleDelegate(this.state, activityLifecycleListener);
            this.state.application.registerActivityLifecycleCallbacks(activityLifecycleDelegate);
            this.state.registeredCallbacks.add(activityLifecycleDelegate);
            b = true;
        }
        return b;
    }

    /**
     * Subclasses must handle the created, paused and stopped events; the other callbacks do
     * nothing unless overridden.
     */
    public static abstract class ActivityLifecycleListener {
        public abstract void onActivityCreated(Activity activity, Bundle bundle);

        public abstract void onActivityPaused(Activity activity);

        public abstract void onActivityStopped(Activity activity);

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static class LifecycleState {
        public final Application application;
        /**
         * Every delegate added by registerCallback stays in this set; nothing shown removes
         * entries.
         */
        public final Set<Application.ActivityLifecycleCallbacks> registeredCallbacks = new HashSet();

        public LifecycleState(Application application2) {
            this.application = application2;
        }
    }

    /**
     * Only the application context is kept, so any context works; the cast throws
     * ClassCastException if that context is not an Application.
     */
    public ActivityLifecycleRegistrar(Context context) {
        this.application = (Application) context.getApplicationContext();
        int sdkInt = Build.VERSION.SDK_INT;
        this.state = new LifecycleState(this.application);
    }
}
