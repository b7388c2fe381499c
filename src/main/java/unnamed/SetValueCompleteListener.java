/*
 * Bridges a Play Services task to an RxJava emitter. When the write task completes, whether it
 * succeeded or failed, it emits one Unit. It never completes or fails the stream.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SetValueCompleteListener<TResult> implements OnCompleteListener<Void> {
  public final ObservableEmitter emitter;

  @Override
  public final void onComplete(Task<Void> task) {
    if (task == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    emitter.onNext(Unit.INSTANCE);
  }

  public SetValueCompleteListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
