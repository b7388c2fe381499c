package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NegatedBooleanFilter<T> implements h54 {
  public static final NegatedBooleanFilter INSTANCE = new NegatedBooleanFilter();

  public NegatedBooleanFilter() {
  }

  /**
   * Passes only false values; a null element throws.
   */
  @Override
  public final boolean a(Object t) {
    Boolean bool = (Boolean) t;
    if (bool != null) {
      return !bool.booleanValue();
    }
    Intrinsics.checkNotNullParameter(null, "it");
    throw null;
  }
}
