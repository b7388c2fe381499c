/*
 * Tests on a (holder, success) save result, chosen by index, that split DrinkMixViewModel's
 * savedMixes stream into its not-saved, debounced, visibility and non-empty branches.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class MixPredicate<T> implements Predicate<Pair<? extends BrandSet<String>, ? extends Boolean>> {
  public static final MixPredicate unsavedFilter = new MixPredicate(0);
  public static final MixPredicate savedFilter = new MixPredicate(1);
  public static final MixPredicate savedFavoritesFilter = new MixPredicate(2);
  public static final MixPredicate savedNotEmptyFilter = new MixPredicate(3);

  public MixPredicate(int index) {
    this.index = index;
  }

  @Override
  public boolean test(Pair<? extends BrandSet<String>, ? extends Boolean> p) {
    boolean expression;
    // Index 0 passes a false flag; 1 and 2 both pass a non-empty holder with a true flag, one for
    // the debounce and one for the VISIBLE branch; 3 passes any non-empty holder. For example,
    // (present, false) passes 0 and 3, while (empty, true) passes none.
    switch (index) {
      case 0:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        // getSecond() is unboxed, so a null flag throws NullPointerException.
        expression = !p.getSecond().booleanValue();
        break;
      case 1:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = (!p.getFirst().isEmpty() && p.getSecond().booleanValue());
        break;
      case 2:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = (!p.getFirst().isEmpty() && p.getSecond().booleanValue());
        break;
      case 3:
        if (p == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }
        expression = !p.getFirst().isEmpty();
        break;
      default:
        throw null;
    }
    return expression;
  }

  public final int index;
}
