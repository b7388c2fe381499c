/*
 * Rx predicate that passes an item only when it is Boolean.TRUE. A null item fails Kotlin's null
 * check and throws instead of returning false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class BooleanTrueFilter<T> implements Predicate {
  public static final BooleanTrueFilter INSTANCE = new BooleanTrueFilter();

  public BooleanTrueFilter() {
  }

  @Override
  public final boolean test(Object t) {
    Boolean bool = (Boolean) t;
    if (bool != null) {
      return bool.booleanValue();
    }
    Intrinsics.checkNotNullParameter(null, "it");
    throw null;
  }
}
