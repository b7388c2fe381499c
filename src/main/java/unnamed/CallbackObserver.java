package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements ResultObserver<T>, Disposable, ConsumerIntrospection {
   public final Consumer<? super T> onSuccess;
   public final Consumer<? super Throwable> onError;

   public CallbackObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
      this.onSuccess = onSuccess;
      this.onError = onError;
   }

   @Override
   public void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onError.accept(error);
      } catch (Throwable callbackError) {
         Preconditions.throwIfFatal(callbackError);
         Throwable combined = new CombinedException(error, callbackError);
         Preconditions.reportError(combined);
      }

   }

   @Override
   public void onSubscribe(Disposable d) {
      DisposableHelper.setOnce(this, d);
   }

   @Override
   public void onSuccess(T value) {
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onSuccess.accept(value);
      } catch (Throwable callbackError) {
         Preconditions.throwIfFatal(callbackError);
         Preconditions.reportError(callbackError);
      }

   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this);
   }
}
