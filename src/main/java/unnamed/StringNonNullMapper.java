/*
 * Rx mapping function that turns each incoming String into Kotlin's Unit, keeping only the fact
 * that a value arrived. A null input throws through Kotlin's null check, and a non-String input
 * fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class StringNonNullMapper<T, R> implements Function<T, R> {
  public static final StringNonNullMapper INSTANCE = new StringNonNullMapper();

  public StringNonNullMapper() {
  }

  @Override
  public final R apply(T t) {
    String str = (String) t;
    if (str == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    return (R) Unit.INSTANCE;
  }
}
