/*
 * Turns a Single's result into an Observer's events. The success value or error goes through
 * DeferredScalarDisposable's complete and error methods, and disposing this object also disposes
 * the upstream subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleSourceSubscriber<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
   public final Observable<T> source;
   public Disposable upstream;

   public SingleSourceSubscriber(Observer<? super T> downstream, Observable<T> source) {
      super(downstream);
      this.source = source;
   }

   @Override
   public void onSubscribe(Disposable d) {
      // validate rejects a second upstream, so downstream.onSubscribe runs only once.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         downstream.onSubscribe(this);
      }
   }

   @Override
   public void onSuccess(T value) {
      complete(value);
   }

   @Override
   public void onError(Throwable e) {
      error(e);
   }

   @Override
   public void dispose() {
      super.dispose();
      upstream.dispose();
   }
}
