package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Takes the first flavor only; the view model uses it just for mixes with exactly one flavor.
 */
public final class FavoriteFlavorCheck<T, R> implements Function<List<? extends Integer>, Boolean> {
  public final DrinkMix drinkMix;

  public FavoriteFlavorCheck(DrinkMix drinkMix) {
    this.drinkMix = drinkMix;
  }

  @Override
  public Boolean apply(List<? extends Integer> favorites) {
    if (favorites == null) {
      Intrinsics.checkNotNullParameter(null, "favorites");
      throw null;
    } else {
      return favorites.contains(this.drinkMix.getFlavors().get(0).getFlavorId());
    }
  }
}
