/*
 * Predicate whose rule is chosen by a mode number. Each test reads firstDrinkCreated from the
 * target router and only checks the tested item for null. Two instances with modes 0 and 1 over
 * one stream pass disjoint sets of items.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class FirstDrinkFilter<T> implements Predicate<Object> {

    // 0: passes while no first drink exists, 1: passes once it was created
    public final int mode;

    /**
     * Typed as Object but cast to FirstDrinkRouter in both modes, so a target of any other type
     * throws ClassCastException on the first non-null item.
     */
    public final Object target;

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj != null) {
                    return !((FirstDrinkRouter) this.target).firstDrinkCreated;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (obj != null) {
                    return ((FirstDrinkRouter) this.target).firstDrinkCreated;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            // Any mode other than 0 or 1 throws NullPointerException on every test.
            default:
                throw null;
        }
    }

    /**
     * For a null-free result the mode must be 0 or 1 and the target a FirstDrinkRouter.
     */
    public FirstDrinkFilter(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
