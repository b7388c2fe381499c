/*
 * Passes a non-null string only when it has at least one character; DrinkMixViewModel uses it to
 * skip zero-length user ids before the promo lookup.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyStringFilter<T> implements Predicate<String> {
  public static final NonEmptyStringFilter nonEmptyFilter = new NonEmptyStringFilter();

  @Override
  public boolean test(String it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return it.length() > 0;
    }
  }
}
