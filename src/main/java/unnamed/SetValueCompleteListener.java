package unnamed;

public final class SetValueCompleteListener<TResult> implements OnCompleteListener<Void> {
  public final ObservableEmitter emitter;

  /**
   * Emits Unit on any completion; whether the task succeeded is never checked.
   */
  @Override
  public final void onComplete(Task<Void> task) {
    if (task == null) {
      Intrinsics.a("it");
      throw null;
    }
    emitter.a(Unit.a);
  }

  public SetValueCompleteListener(ObservableEmitter emitter) {
    this.emitter = emitter;
  }
}
