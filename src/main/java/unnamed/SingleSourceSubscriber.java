package unnamed;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleSourceSubscriber<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
   public final Observable<T> source;

   public SingleSourceSubscriber(Observable<T> source) {
      this.source = source;
   }
}
