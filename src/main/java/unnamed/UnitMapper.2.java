package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both modes map any non-null Boolean to yb4.a whatever its value. The two instances differ only
 * in mode.
 */
public final class UnitMapper<T, R> implements g54<T, R> {
  public final int mode;

  public static final UnitMapper falseToUnit = new UnitMapper(0);

  public static final UnitMapper trueToUnit = new UnitMapper(1);

  @Override
  public final R a(T t) {
    switch(this.mode) {
    case 0:
      Boolean bool = (Boolean) t;
      if (bool == null) {
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
      return (R) yb4.a;
    case 1:
      Boolean bool2 = (Boolean) t;
      if (bool2 == null) {
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
      }
      return (R) yb4.a;
    }
    // Any mode other than 0 or 1 throws.
    throw null;
  }

  public UnitMapper(int i) {
    this.mode = i;
  }
}
