/*
 * Maps a code result to Unit so DrinkMixViewModel can expose its empty-holder and zero-length-code
 * streams as plain signals.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapCodeToUnit<T, R> implements Function<BrandSet<String>, Unit> {
  public static final MapCodeToUnit unitOnEmptyCode = new MapCodeToUnit(0);
  public static final MapCodeToUnit unitOnCodeChanged = new MapCodeToUnit(1);

  public MapCodeToUnit(int index) {
    this.index = index;
  }

  @Override
  public Unit apply(BrandSet<String> it) {
    // Both valid indexes return Unit.INSTANCE after the null check; index 0 serves
    // codeActivationEmpty and index 1 codeActivationNotEmpty. Any other index throws
    // NullPointerException.
    switch (index) {
      case 0:
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        } else {
          return Unit.INSTANCE;
        }
      case 1:
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        } else {
          return Unit.INSTANCE;
        }
      default:
        throw null;
    }
  }

  public final int index;
}
