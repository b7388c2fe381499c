/*
 * Runs a ContinuationRunner's continuation on a finished Task and passes the outcome to
 * owner.resultTask. If the source task was canceled, resultTask is canceled; if the continuation
 * throws, it gets the exception; otherwise it gets the continuation's result.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class TaskRunnable implements Runnable {
    public final Task request;
    public final ContinuationRunner owner;

    public TaskRunnable(ContinuationRunner owner, Task request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        // For a canceled source task the continuation is never invoked.
        if (this.request.isCanceled()) {
            this.owner.resultTask.cancel();
            return;
        }
        Object result;
        try {
            result = this.owner.continuation.then(this.request);
        } catch (RuntimeExecutionException e) {
            // The cause is unwrapped when it is an Exception, so a wrapped IOException becomes the
            // failure itself. Otherwise the wrapper is kept.
            if (e.getCause() instanceof Exception) {
                this.owner.resultTask.setException((Exception) e.getCause());
            } else {
                this.owner.resultTask.setException((Exception) e);
            }
            return;
        } catch (Exception e) {
            this.owner.resultTask.setException(e);
            return;
        }
        this.owner.resultTask.setResult(result);
    }
}
