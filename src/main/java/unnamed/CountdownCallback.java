/*
 * Callback that reports success to its owner's listener only after a set number of successes. Each
 * onSuccess counts the latch down, and a call that finds the count at zero sets the owner's
 * completed flag and calls onComplete. A failure goes to the listener at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class CountdownCallback implements Callback {
    @Override
    public void onSuccess(Object user) {
        this.completionLatch.countDown();
        // With count 3, the first two successes only count down; the third leaves the count at 0
        // and completes.
        if (this.completionLatch.getCount() == 0) {
            this.owner.completed.set(true);
            ActivityLifecycleDelegate2 lifecycleDelegate2 = this.owner;
            lifecycleDelegate2.listener.onComplete(lifecycleDelegate2);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Failures bypass the latch, so a single failure is reported even while successes are
        // still pending.
        this.owner.listener.onFailure(exception);
    }

    public CountdownCallback(ActivityLifecycleDelegate2 delegate2, int i) {
        this.owner = delegate2;
        this.count = i;
        // A count of 0 makes the latch start at zero, so the first onSuccess already completes.
        this.completionLatch = new CountDownLatch(this.count);
    }

    public final ActivityLifecycleDelegate2 owner;
    public final int count;
    public final CountDownLatch completionLatch;
}
