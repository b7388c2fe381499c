/*
 * Rx predicate that passes an item only when it is Boolean.FALSE, the inverse of
 * BooleanTrueFilter. A null item throws through Kotlin's null check instead of being filtered out.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NegatedBooleanFilter<T> implements Predicate {
  public static final NegatedBooleanFilter INSTANCE = new NegatedBooleanFilter();

  public NegatedBooleanFilter() {
  }

  @Override
  public final boolean test(Object t) {
    Boolean bool = (Boolean) t;
    if (bool != null) {
      return !bool.booleanValue();
    }
    Intrinsics.checkNotNullParameter(null, "it");
    throw null;
  }
}
