package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the save request from the combineLatest pair and drops the mix count.
 */
public final class ResultUnwrapper<T, R> implements Function<Pair3<? extends Pair3<? extends Boolean, ? extends DrinkMix>, ?>, Pair3<? extends Boolean, ? extends DrinkMix>> {
  public static final ResultUnwrapper unwrapFirst = new ResultUnwrapper();

  @Override
  public Pair3<? extends Boolean, ? extends DrinkMix> apply(Pair3<? extends Pair3<? extends Boolean, ? extends DrinkMix>, ?> it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return it.first;
    }
  }
}
