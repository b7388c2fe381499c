/*
 * When run, prepares the owning TaskRunner, checks its state, and appends the wrapped action to
 * its pending list, creating that list if absent. It then asks the runner to run its pending
 * tasks.
 */
package unnamed;

import java.util.ArrayList;

public final class QueueRunnableTask implements Runnable {
    public final TaskRunner owner;
    public final Runnable action;

    public QueueRunnableTask(TaskRunner taskRunner, Runnable runnable) {
        this.owner = taskRunner;
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.owner.prepare();
        TaskRunner taskRunner = this.owner;
        Runnable runnable = this.action;
        taskRunner.verifyState();
        if (taskRunner.pendingTasks == null) {
            taskRunner.pendingTasks = new ArrayList();
        }
        taskRunner.pendingTasks.add(runnable);
        this.owner.runPending();
    }
}
