/*
 * Disposable base that runs its cleanup hook at most once, on the Android main thread, calling
 * onDispose directly when already on the main looper and posting it to the main-thread scheduler
 * otherwise.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets exactly one of several repeated or concurrent dispose calls through;
        // later calls return without effect.
        if (this.disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        AbstractDisposable.this.onDispose();
                    }
                });
            }
        }
    }

    public abstract void onDispose();
}
