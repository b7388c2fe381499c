/*
 * Tells whether a list of saved mixes holds the given mix, using List.contains and so
 * DrinkMix.equals; each new list from the DAO gives a new answer.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SavedMixCheck<T, R> implements Function<List<? extends DrinkMix>, Boolean> {
  public final DrinkMix drinkMix;

  public SavedMixCheck(DrinkMix drinkMix) {
    this.drinkMix = drinkMix;
  }

  @Override
  public Boolean apply(List<? extends DrinkMix> mixes) {
    if (mixes == null) {
      Intrinsics.checkNotNullParameter(null, "mixes");
      throw null;
    } else {
      return mixes.contains(this.drinkMix);
    }
  }
}
