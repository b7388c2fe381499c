/*
 * RxJava predicate over Strings whose rule is picked by mode, with one shared instance per mode.
 * Modes 0 and 1 pass only the empty string and mode 2 passes only non-empty text: "" passes
 * emptyFilter and clearedInputFilter but fails longInputFilter, while "a" does the opposite.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyTextFilter<T> implements Predicate {
    public static final EmptyTextFilter emptyFilter = new EmptyTextFilter<>(0);
    public static final EmptyTextFilter longInputFilter = new EmptyTextFilter<>(2);
    public static final EmptyTextFilter clearedInputFilter = new EmptyTextFilter<>(1);
    /**
     * Selects the branch in test; any value other than 0, 1 or 2 makes every test call throw a
     * NullPointerException.
     */
    public final int mode;

    public EmptyTextFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object o) {
        String searchInput;
        switch (mode) {
            case 0:
                searchInput = (String) o;
                // In every mode a null input throws through Kotlin's parameter null check rather
                // than returning false.
                if (searchInput == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else if (searchInput.length() == 0) {
                    return true;
                } else {
                    return false;
                }
            case 1:
                searchInput = (String) o;
                if (searchInput != null) {
                    return searchInput.length() == 0;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                searchInput = (String) o;
                if (searchInput != null) {
                    return searchInput.length() > 0;
                }
                Intrinsics.checkNotNullParameter(null, "searchInput");
                throw null;
            default:
                throw null;
        }
    }
}
