/*
 * Filters for a code result held in a BrandSet of String, one shared instance per test, chosen by
 * index; DrinkMixViewModel uses them to split activation results into the empty-holder,
 * zero-length-code and usable-code cases.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class CodePredicate<T> implements Predicate<BrandSet<String>> {
  public static final CodePredicate emptyCodeFilter = new CodePredicate(0);
  public static final CodePredicate nonEmptyCodeFilter = new CodePredicate(1);
  public static final CodePredicate validCodeFilter = new CodePredicate(2);

  public CodePredicate(int index) {
    this.index = index;
  }

  @Override
  public boolean test(BrandSet<String> it) {
    boolean expression;
    // Index 0 passes an empty holder, 1 a present string of length zero, 2 a present string of
    // length one or more, so a holder passes at most one of the three. Any other index throws
    // NullPointerException.
    switch (this.index) {
      case 0:
        // checkNotNullParameter throws for the null argument, so the throw null after it is never
        // reached; each branch repeats this guard.
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = it.isEmpty();
        break;
      case 1:
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = (!it.isEmpty() && it.get().length() == 0);
        break;
      case 2:
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = (!it.isEmpty() && it.get().length() > 0);
        break;
      default:
        throw null;
    }
    return expression;
  }

  public final int index;
}
