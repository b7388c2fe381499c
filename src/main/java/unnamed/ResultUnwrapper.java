/*
 * Keeps the first element of a pair and drops the second; DrinkMixViewModel uses it to strip the
 * mix count that combineLatest attaches to each save request.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ResultUnwrapper<T, R> implements Function<Pair<? extends Pair<? extends Boolean, ? extends DrinkMix>, ?>, Pair<? extends Boolean, ? extends DrinkMix>> {
  public static final ResultUnwrapper unwrapFirst = new ResultUnwrapper();

  @Override
  public Pair<? extends Boolean, ? extends DrinkMix> apply(Pair<? extends Pair<? extends Boolean, ? extends DrinkMix>, ?> it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return it.getFirst();
    }
  }
}
