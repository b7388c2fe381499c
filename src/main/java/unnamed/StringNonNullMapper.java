package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringNonNullMapper<T, R> implements g54<T, R> {
  public static final StringNonNullMapper INSTANCE = new StringNonNullMapper();

  public StringNonNullMapper() {
  }

  /**
   * The string's content is discarded; only null is rejected.
   */
  @Override
  public final R a(T t) {
    String str = (String) t;
    if (str == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    return (R) yb4.a;
  }
}
