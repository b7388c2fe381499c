/*
 * Ties a measurement context to a single timeout task created with this handler, plus an optional
 * listener.
 */
package unnamed;

public final class TimeoutHandler {
    public final MeasurementContext owner;
    public final Runnable timeoutTask;
    public TimeoutListener listener;

    public TimeoutHandler(MeasurementContext context) {
        this.owner = context;
        this.timeoutTask = new TimeoutTask(this);
    }
}
