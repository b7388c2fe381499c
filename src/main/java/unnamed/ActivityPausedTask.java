/*
 * Handles an activity pause on the measurement context's thread, using the pause time it was built
 * with. After the thread and readiness checks it may schedule a 2000 ms timeout on the owner's
 * handler when the delayed-pause flag is on. A per-app flag chooses between a new time-stamped
 * PauseTimeoutTask and the shared timeoutTask. It then cancels the engagement tracker's idle task,
 * adds the foreground time since the start time to the stored engagement preference, and may set
 * the backgrounded preference.
 */
package unnamed;

public final class ActivityPausedTask implements Runnable {
    public final MeasurementContext owner;
    public final long timestamp;

    public ActivityPausedTask(MeasurementContext measurementContext, long pauseTime) {
        this.owner = measurementContext;
        this.timestamp = pauseTime;
    }

    @Override
    public final void run() {
        MeasurementContext measurementContext = this.owner;
        long pauseTime = this.timestamp;
        // Both checks come before any logging or state change, so a call on the wrong thread or
        // before readiness does nothing further here.
        measurementContext.checkThread();
        measurementContext.checkReady();
        measurementContext.getLogger().verbose.log("Activity paused, time", Long.valueOf(pauseTime));
        TimeoutHandler timeoutHandler = measurementContext.timeoutHandler;
        if (timeoutHandler.owner.runtime.featureFlags.isEnabled(FeatureKeys.DELAYED_PAUSE)) {
            SingletonSupplier2.initialize();
            FeatureFlags featureFlags = timeoutHandler.owner.runtime.featureFlags;
            AppSettings appSettings = timeoutHandler.owner.getAppSettings();
            appSettings.ensureInitialized();
            if (featureFlags.isEnabledForApp(appSettings.appId, FeatureKeys.DELAYED_PAUSE_WITH_TIME)) {
                // The listener field is replaced with a task that holds the clock time now, so
                // this task is the one posted below.
                timeoutHandler.listener = new PauseTimeoutTask(timeoutHandler, timeoutHandler.owner.runtime.clock.currentTimeMillis());
                timeoutHandler.owner.handler.postDelayed(timeoutHandler.listener, 2000);
            } else {
                timeoutHandler.owner.handler.postDelayed(timeoutHandler.timeoutTask, 2000);
            }
        }
        ScreenEngagementTracker screenEngagementTracker = measurementContext.engagementTracker;
        screenEngagementTracker.idleTask.cancel();
        // A start time of 0 means no start was recorded, so nothing is added; otherwise the whole
        // pause timestamp would be counted as engagement.
        if (screenEngagementTracker.startTime != 0) {
            LongPreference engagementTime = screenEngagementTracker.host.getPreferences().engagementTime;
            long storedTime = screenEngagementTracker.host.getPreferences().engagementTime.get();
            // Adds the elapsed interval to the stored total: with a start of 1000, a pause at 4000
            // and 500 stored, the new value is 500 + 3000 = 3500.
            engagementTime.set(storedTime + (pauseTime - screenEngagementTracker.startTime));
        }
        ActivityStateTracker stateTracker = measurementContext.stateTracker;
        // The backgrounded preference is only set when this flag is on; nothing here clears it.
        if (stateTracker.owner.runtime.featureFlags.isEnabled(FeatureKeys.MARK_BACKGROUNDED)) {
            stateTracker.owner.getPreferences().backgrounded.set(true);
        }
    }
}
