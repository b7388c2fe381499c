/*
 * Runnable wrapper: run calls VerifyCallback.finish, which passes success on to the caller's
 * onSuccess on whatever thread executes the task.
 */
package unnamed;

/**
 * Finishes a successful verification on the thread it is posted to.
 */
public final class VerifySuccessTask implements Runnable {

    public final VerifyCallback callback;

    public VerifySuccessTask(VerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.finish();
    }
}
