package unnamed;

import io.reactivex.Observable;

public final class SingleSourceSubscriber<T> extends ObserverBase implements SingleObserver<T> {
   public final Observable<T> source;

   public SingleSourceSubscriber(Observable<T> source) {
      this.source = source;
   }
}
