/*
 * Handles one screen transition for screen-view measurement. When asked, it first reports the
 * screen being left. It then logs a "_vs" event built from currentScreen plus the previous
 * screen's name, class and id, but only when these differ from the previous screen. Finally it
 * records currentScreen on the measurement object and hands it to MeasurementHelper through a
 * SendScreenTask. With the timing flag on, the same condition that triggers the first report also
 * decides whether a timestamp is added to the event.
 */
package unnamed;

import android.os.Bundle;
import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final EventBundles measurement;
    public final boolean notifyPrevious;
    public final ConditionalPropertyValue previousScreen;
    public final ConditionalPropertyValue currentScreen;

    @Override
    public final void run() {
        boolean shouldLogTiming = false;
        // Both branches send the same report, but only the flagged branch keeps the condition in
        // shouldLogTiming, and otherwise it stays false and no timestamp is added.
        if (measurement.config.flags.isEnabled(FeatureKeys.SCREEN_VIEW_TIMING)) {
            // Only reports the current screen when requested and one is set.
            shouldLogTiming = notifyPrevious && measurement.currentScreen != null;
            if (shouldLogTiming) {
                // Uses measurement.currentScreen, which still holds the screen recorded by the
                // previous task until it is overwritten below.
                EventBundles.sendScreenEvent(measurement, measurement.currentScreen, true);
            }
        } else {
            if (notifyPrevious && measurement.currentScreen != null) {
                EventBundles.sendScreenEvent(measurement, measurement.currentScreen, true);
            }
        }

        // A null previousScreen counts as a change, so the first screen is always logged.
        boolean hasScreenInformationChanged = true;

        // currentScreen is dereferenced here, so it must be non-null. Example: the same id, class
        // and name produce no event, yet the screen is still stored and the helper is still
        // notified.
        if (previousScreen != null) {
            // We store both the name and the class name of the screen.
            hasScreenInformationChanged = previousScreen.id != currentScreen.id
                    || !Objects.equals(previousScreen.className, currentScreen.className)
                    || !Objects.equals(previousScreen.name, currentScreen.name);
        }

        if (hasScreenInformationChanged) {
            // Populate event parameters with the information in currentScreen.
            Bundle params = new Bundle();
            EventBundles.fillBundle(currentScreen, params, true);

            // Depending on whether the previous screen was set, populate the corresponding 3 entries.
            if (previousScreen != null) {
                // _pn is added only when a name exists, while _pc and _pi are added whenever a
                // previous screen is present.
                if (previousScreen.name != null) {
                    params.putString("_pn", previousScreen.name);
                }
                params.putString("_pc", previousScreen.className);
                params.putLong("_pi", previousScreen.id);
            }

            if (measurement.config.flags.isEnabled(FeatureKeys.SCREEN_VIEW_TIMING)) {
                if (shouldLogTiming) {
                    long consecutiveScreenViews = measurement.getSessionState().lastTimestamp.get();
                    // Only a positive stored timestamp is attached, and zero means none has been
                    // recorded.
                    if (consecutiveScreenViews > 0) {
                        measurement.getEventSender().addTimestamp(params, consecutiveScreenViews);
                    }
                }
            }

            measurement.getEventTracker().logEvent("auto", "_vs", params);
        }

        // Stored even when no event was logged, so the next task's notifyPrevious report uses this
        // screen.
        measurement.currentScreen = currentScreen;

        // Internal notification of changes in screen state.
        MeasurementHelper helper = measurement.getMeasurementHelper();
        // These checks run before the task is queued.
        helper.checkInitialized();
        helper.checkConnected();
        helper.runTask(new SendScreenTask(helper, currentScreen));
    }

    public ScreenViewTask(EventBundles measurement, boolean notifyPrevious, ConditionalPropertyValue previousScreen, ConditionalPropertyValue currentScreen) {
        this.measurement = measurement;
        this.notifyPrevious = notifyPrevious;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
    }
}
