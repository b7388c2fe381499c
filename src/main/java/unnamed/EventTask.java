/*
 * Captures one event's category, action, label and value so it can be sent to the tracker later,
 * from whatever thread runs this task.
 */
package unnamed;

public final class EventTask implements Runnable {
    public final AppEventHost tracker;
    public final String category;
    public final String action;
    public final Object label;
    public final long value;

    public EventTask(AppEventHost tracker, String category, String action, Object label, long value) {
        this.tracker = tracker;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        this.tracker.send(this.category, this.action, this.label, this.value);
    }
}
