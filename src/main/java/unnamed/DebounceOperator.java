/*
 * Implements a timed debounce over an RxJava Observable. Each upstream item gets a DebounceEmitter
 * that is scheduled on a single worker after the timeout. A newer item bumps a shared index and
 * cancels the previous emitter, so an emitter delivers only while its index still matches.
 * Completion flushes the last pending item before completing, while an error drops it; both then
 * dispose the worker. Downstream calls go through a SerializedObserver because timer callbacks and
 * upstream signals can run on different threads.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an upstream item only after the timeout has passed without a newer item.
 *
 * @param <T> the upstream and downstream value type.
 */
public final class DebounceOperator<T> extends AbstractOperator<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DebounceOperator(Observable<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        Observer<T> serialized = new SerializedObserver<>(observer);
        // One worker per subscription keeps every delayed emission of that subscriber on the same
        // worker, and disposing the worker cancels them all together.
        source.subscribe(new DebounceSubscriber<T>(serialized, timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceSubscriber<T> implements
            Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        public final long timeout;

        public final TimeUnit unit;

        public final Scheduler.Worker worker;

        public Disposable upstream;

        public Disposable pending;

        /**
         * Sequence number of the latest item, volatile because emitters read it on the worker
         * thread. For example, items A then B give A index 1 and B index 2, so a late-running
         * emitter for A sees 1 != 2 and stays silent.
         */
        public volatile long index;

        public boolean done;

        public DebounceSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate refuses a second subscription while one is already set, so upstream is
            // assigned only once.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long idx = index + 1;
            index = idx;

            Disposable current = pending;
            if (current != null) {
                // Cancels the previous timer; if that timer is already running, the index check in
                // DebounceEmitter.run keeps it from emitting.
                current.dispose();
            }

            DebounceEmitter<T> emitter = new DebounceEmitter<T>(t, idx, this);
            pending = emitter;

            // replace stores the scheduled task inside the emitter, so disposing the emitter
            // cancels its timer.
            DisposableHelper.replace(emitter, worker.schedule(emitter, timeout, unit));
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Errors that arrive after termination cannot reach downstream, so they go to the
                // global RxJava error handler.
                RxJavaPlugins.onError(t);
                return;
            }
            Disposable current = pending;
            if (current != null) {
                current.dispose();
            }

            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable current = pending;
            if (current != null) {
                current.dispose();
            }

            // The cancelled emitter is run directly to flush the last item. dispose only cancelled
            // its timer, and run still emits when the emitter has not fired yet and its index is
            // the latest.
            DebounceEmitter<T> de = (DebounceEmitter<T>) current;
            if (de != null) {
                de.run();
            }

            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is reported through the worker, which both dispose and termination dispose.
            return worker.isDisposed();
        }
    }

    public static final class DebounceEmitter<T> extends AtomicReference<Disposable>
            implements Runnable, Disposable {

        public final T value;

        public final long index;

        public final DebounceSubscriber<T> parent;

        /**
         * Guards against running twice, for example once from the timer and once from the flush in
         * onComplete.
         */
        public final AtomicBoolean emitted = new AtomicBoolean();

        public DebounceEmitter(T value, long idx, DebounceSubscriber<T> parent) {
            this.value = value;
            this.index = idx;
            this.parent = parent;
        }

        @Override
        public void run() {
            if (emitted.compareAndSet(false, true)) {
                DebounceSubscriber<T> p = this.parent;
                if (index == p.index) {
                    p.downstream.onNext(value);
                    dispose();
                }
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
