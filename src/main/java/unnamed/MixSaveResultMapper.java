/*
 * Converts a save outcome, a pair of a Pair2 and a success flag, into the (holder, flag) pair that
 * DrinkMixViewModel filters on.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MixSaveResultMapper<T, R> implements Function<Pair<? extends Pair2<?, ? extends DrinkMix>, ? extends Boolean>, Pair<BrandSet<String>, Boolean>> {
  public static final MixSaveResultMapper mixSaveResult = new MixSaveResultMapper();

  @Override
  public Pair<BrandSet<String>, Boolean> apply(Pair<? extends Pair2<?, ? extends DrinkMix>, ? extends Boolean> r) {
    if (r == null) {
      Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
      throw null;
    } else {
      Pair2<?, ? extends DrinkMix> result = r.getFirst();
      boolean booleanValue = r.getSecond();
      // The holder gets the mix's name when mixName is set, else the data value as text, else
      // null. For example, with mixName null and data.value 42 the holder carries "42".
      DrinkMix mixName = result.mixName;
      // A one-flavour save is kept as a favourite flavour: its success carries the flavour id.
      return new Pair<>(new BrandSet<>(mixName != null ? (String) mixName.name
          : result.data != null ? String.valueOf(result.data.value) : null), booleanValue);
    }
  }
}
