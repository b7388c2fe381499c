package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops the save request content, so merging gives one Unit signal for activation.
 */
public final class UnitMapper<T, R> implements Function<Pair3<? extends BrandSet<String>, ? extends Boolean>, Unit> {
  public static final UnitMapper unitMapper = new UnitMapper();

  @Override
  public Unit apply(Pair3<? extends BrandSet<String>, ? extends Boolean> it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return Unit.INSTANCE;
    }
  }
}
