package unnamed;

public final class SingleSourceSubscriber<T> extends ObserverBase implements SingleObserver<T> {
   public final Observable2<T> source;

   public SingleSourceSubscriber(Observable2<T> source) {
      this.source = source;
   }
}
