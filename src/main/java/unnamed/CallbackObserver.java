/*
 * Delivers the one success value or error of an RxJava Single to one of two consumer callbacks,
 * and holds the upstream Disposable in its own atomic reference. onSubscribe stores that upstream.
 * Each terminal callback first marks the reference disposed, so isDisposed is already true while
 * the consumer runs. Anything the consumer throws goes to the global RxJava error handler and is
 * not rethrown.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.LambdaConsumerIntrospection;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, LambdaConsumerIntrospection {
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
         Exceptions.throwIfFatal(callbackError);
         // Both the incoming error and the consumer's own failure are wrapped together, so neither
         // is lost.
         Throwable combined = new CompositeException(error, callbackError);
         RxJavaPlugins.onError(combined);
      }

   }

   @Override
   public void onSubscribe(Disposable d) {
      // setOnce accepts only the first Disposable; if this observer is already disposed, d is
      // disposed instead of stored.
      DisposableHelper.setOnce(this, d);
   }

   @Override
   public void onSuccess(T value) {
      this.lazySet(DisposableHelper.DISPOSED);

      try {
         this.onSuccess.accept(value);
      } catch (Throwable callbackError) {
         Exceptions.throwIfFatal(callbackError);
         RxJavaPlugins.onError(callbackError);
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

   @Override
   public boolean hasCustomOnError() {
      // True only when a real error consumer was given instead of the library's placeholder for a
      // missing handler.
      return onError != Functions.ON_ERROR_MISSING;
   }
}
