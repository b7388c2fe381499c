/*
 * RxJava mapper from String input to Android visibility codes, 0 (View.VISIBLE) or 8 (View.GONE),
 * with mode choosing the rule and one shared instance per mode. Modes 0 and 1 look at whether the
 * text is empty, while modes 2 to 4 return a fixed code for any non-null String.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityMapper<T, R> implements Function<T, R> {
    public static final VisibilityMapper hideMapper = new VisibilityMapper<>(0);
    public static final VisibilityMapper hideOnClear = new VisibilityMapper<>(2);
    public static final VisibilityMapper hideWhenEmpty = new VisibilityMapper<>(3);
    public final int mode;
    public static final VisibilityMapper showMapper = new VisibilityMapper<>(1);
    public static final VisibilityMapper showWhenEmpty = new VisibilityMapper<>(4);

    public VisibilityMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // Used as a flag, set to 1 when the text is empty.
        int i = 0;
        switch (mode) {
            // hideMapper: "" gives 8 and "abc" gives 0.
            case 0:
                if (((String) obj) == null) {
                    Intrinsics.checkNotNullParameter(null, "searchInput");
                    throw null;
                }
                if (((String) obj).length() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    return Integer.valueOf(8);
                }
                return 0;
            // showMapper, the reverse: "" gives 0 and "abc" gives 8.
            case 1:
                CharSequence charSequence = (String) obj;
                if (charSequence != null) {
                    if (charSequence.length() == 0) {
                        i = 1;
                    }
                    if (i != 0) {
                        return 0;
                    }
                    return 8;
                }
                Intrinsics.checkNotNullParameter(null, "searchInput");
                throw null;
            // hideOnClear and hideWhenEmpty both give 0 for any text, empty or not.
            case 2:
                if (((String) obj) != null) {
                    return 0;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 3:
                if (((String) obj) != null) {
                    return 0;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            // showWhenEmpty gives 8 for any text.
            case 4:
                if (((String) obj) != null) {
                    return 8;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            // Other modes throw a NullPointerException; in every mode a null String throws through
            // Kotlin's parameter null check.
            default:
                throw null;
        }
    }
}
