package unnamed;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetValueCompleteListener<TResult> implements OnCompleteListener<Void> {
  public final ObservableEmitter emitter;

  /**
   * Emits Unit on any completion; whether the task succeeded is never checked.
   */
  @Override
  public final void onComplete(Task<Void> task) {
    if (task == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    emitter.a(Unit.a);
  }

  public SetValueCompleteListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
