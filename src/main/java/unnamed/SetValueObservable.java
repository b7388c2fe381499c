/*
 * On subscription, writes the wrapped Boolean to its database reference and emits Unit. When
 * connected, Unit is emitted after the write task completes. Otherwise it is emitted at once,
 * without waiting on the task.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;

public final class SetValueObservable<T> implements ObservableOnSubscribe<Unit> {
  public final ValueWrapper wrapper;
  public final Boolean connected;

  @Override
  public final void subscribe(ObservableEmitter<Unit> emitter) {
    if (emitter == null) {
      Intrinsics.checkNotNullParameter(null, "emitter");
      throw null;
    }
    SetValueCallable source = wrapper.source;
    DatabaseReference databaseReference = source.databaseReference;
    Boolean value = source.value;
    // The write is started in both cases; the connected flag only decides when Unit is emitted.
    Task setValueTask = databaseReference.setValue(value);
    Intrinsics.checkNotNullExpressionValue(setValueTask,  "databaseReference.setValue(value)");
    Boolean bool = connected;
    // A null connected flag fails this check after the write has already been issued.
    Intrinsics.checkNotNullExpressionValue(bool,  "isConnected");
    if (bool.booleanValue()) {
      // The listener runs on the main thread and emits for a success or a failure alike.
      setValueTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new SetValueCompleteListener(emitter));
      Intrinsics.checkNotNullExpressionValue(setValueTask,  "setValueTask.addOnComple\u2026it)\n                    }");
    } else {
      emitter.onNext(Unit.INSTANCE);
    }
  }

  public SetValueObservable(ValueWrapper valueWrapper, Boolean bool) {
    this.wrapper = valueWrapper;
    this.connected = bool;
  }
}
