/*
 * Maps a Unit signal to View.GONE; DrinkMixViewModel applies it to the debounced saved signal to
 * hide the view.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewGoneMapper<T, R> implements Function<Unit, Integer> {
  public static final ViewGoneMapper goneMapper = new ViewGoneMapper();

  @Override
  public Integer apply(Unit it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return View.GONE;
    }
  }
}
