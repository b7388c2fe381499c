/*
 * Maps any save result to View.VISIBLE, whose value is 0; DrinkMixViewModel applies it to
 * successful saves with a non-empty holder so the view shows at once.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ZeroMapper<T, R> implements Function<Pair<? extends BrandSet<String>, ? extends Boolean>, Integer> {
  public static final ZeroMapper zeroMapper = new ZeroMapper();

  @Override
  public Integer apply(Pair<? extends BrandSet<String>, ? extends Boolean> it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return View.VISIBLE;
    }
  }
}
