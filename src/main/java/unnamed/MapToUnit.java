/*
 * Reduces a (holder, success) save result to Unit, with one shared instance per index, for the
 * not-saved, debounced-saved and non-empty-holder streams of DrinkMixViewModel.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapToUnit<T, R> implements Function<Pair<? extends BrandSet<String>, ? extends Boolean>, Unit> {
  public static final MapToUnit unitOnSuccess = new MapToUnit(0);
  public static final MapToUnit unitOnSaved = new MapToUnit(1);
  public static final MapToUnit unitOnActivated = new MapToUnit(2);

  public MapToUnit(int index) {
    this.index = index;
  }

  @Override
  public Unit apply(Pair<? extends BrandSet<String>, ? extends Boolean> p) {
    // All three indexes behave alike: they reject null and return Unit.INSTANCE. Index 0 feeds
    // mixNotSaved, 1 the debounced saved stream and 2 mixSavedEmpty; any other index throws
    // NullPointerException.
    switch (index) {
      case 0:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        return Unit.INSTANCE;
      case 1:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        return Unit.INSTANCE;
      case 2:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public final int index;
}
