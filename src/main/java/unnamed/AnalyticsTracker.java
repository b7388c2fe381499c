/*
 * Turns each operation outcome into one text line, such as "login: failure [401] Unauthorized",
 * logs it and appends it to a list capped at 100 entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's own usage events: each operation outcome is logged and kept in a bounded list, the
 * most recent last.
 */
public final class AnalyticsTracker {

    private static final int MAX_EVENTS = 100;
    private static AnalyticsTracker instance;

    public final List<String> events = new ArrayList<>();

    /**
     * Creates the shared instance lazily; the class lock keeps two threads from each creating one.
     */
    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public synchronized void trackEvent(String operation, String outcome, Integer errorCode, String errorMessage) {
        StringBuilder event = new StringBuilder(operation).append(": ").append(outcome);
        if (errorCode != null) {
            event.append(" [").append(errorCode).append("] ").append(errorMessage);
        }
        FileLogger.writer.logInfo("Analytics event " + event);
        // At the cap the oldest entry, at index 0, is dropped first, so after the 101st event the
        // list holds events 2 to 101.
        if (events.size() == MAX_EVENTS) {
            events.remove(0);
        }
        events.add(event.toString());
    }
}
