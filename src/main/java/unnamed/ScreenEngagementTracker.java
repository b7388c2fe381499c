/*
 * Measures how long a screen stays engaged and reports it as an auto event. startTime marks the
 * start of the current interval and lastTick the last markElapsed call; both begin at construction
 * time. sendEngagement sends the time since startTime, then resets startTime and restarts the
 * timer, while markElapsed advances lastTick and returns the gap.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenEngagementTracker {
    public final Timer timer;
    public final MeasurementContext measurement;
    public long startTime;
    public long lastTick;

    public ScreenEngagementTracker(MeasurementContext ctx) {
        this.measurement = ctx;
        this.timer = new SessionStartTask(this, ctx.app);
        long now = ctx.app.clock.currentTime();
        this.startTime = now;
        this.lastTick = now;
    }

    /**
     * Records an engagement time delta
     *
     * @param force             true to force engagement time recording, false
     *                          otherwise.
     * @param isRecurringUpdate true if this call was from a recurring engagement time update.
     * @return true if engagement time was recorded, false otherwise.
     */
    public final boolean sendEngagement(boolean force, boolean isRecurringUpdate) {
        measurement.requireInit();
        measurement.validateThread();

        long now = measurement.app.clock.currentTime();
        Initializer.init();
        if (!measurement.app.flags.isEnabled(FeatureKeys.SCREEN_ENGAGEMENT_GATE) || measurement.app.isAnalyticsEnabled()) {
            measurement.getSessionStats().lastEngagement.set(measurement.app.clock.now());
        }
        long engagementTime = now - this.startTime;
        // For example, after 800 ms an unforced call returns false without touching startTime, so
        // the next call still measures from the same start.
        if (!force && engagementTime < 1000L) {
            measurement.logger().engagementLog.log("Screen exposed for less than 1000 ms. Event not sent. time", engagementTime);
            return false;
        }
        measurement.getSessionStats().totalEngagement.set(engagementTime);
        measurement.logger().engagementLog.log("Recording user engagement, ms", engagementTime);
        Bundle params = new Bundle();
        params.putLong("", engagementTime);
        EventBundles.addBundle(this.measurement.getEventBundles().currentEventName(), params, true);
        MeasurementContext ctx = this.measurement;
        FeatureFlags flags = ctx.app.flags;
        AppSettings settings = ctx.getAppSettings();
        settings.validate();
        // When this app-level flag is on, a non-recurring call advances lastTick in both branches,
        // and a recurring call puts 1 into params only when the skip flag is off.
        if (flags.isEnabledForApp(settings.packageName, FeatureKeys.AUTO_ENGAGEMENT_SEND)) {
            if (this.measurement.app.flags.isEnabled(FeatureKeys.AUTO_ENGAGEMENT_SKIP)) {
                if (!isRecurringUpdate) {
                    this.markElapsed();
                }
            } else if (isRecurringUpdate) {
                params.putLong("", 1L);
            } else {
                this.markElapsed();
            }
        }

        // With the skip flag on, recurring updates record the time but log no event.
        if (!this.measurement.app.flags.isEnabled(FeatureKeys.AUTO_ENGAGEMENT_SKIP) || !isRecurringUpdate) {
            this.measurement.getEvents().logEvent("auto", "", params);
        }
        this.startTime = now;
        this.timer.cancel();
        // Schedules the next update for the rest of an hour: if totalEngagement reads 1,200,000 ms
        // the timer waits 2,400,000 ms, and any value at or above 3,600,000 ms gives 0.
        this.timer.start(Math.max(0L, 3600000L - this.measurement.getSessionStats().totalEngagement.get()));
        return true;
    }

    public final long markElapsed() {
        long now = this.measurement.app.clock.currentTime();
        long elapsed = now - this.lastTick;
        this.lastTick = now;
        return elapsed;
    }
}
