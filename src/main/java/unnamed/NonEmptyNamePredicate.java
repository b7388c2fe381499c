/*
 * Filter that passes only names with at least one character: an empty string is rejected, and a
 * null value throws through the Kotlin null check.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyNamePredicate<T> implements Predicate {

    public static final NonEmptyNamePredicate INSTANCE = new NonEmptyNamePredicate<>();

    @Override
    public boolean test(Object value) {
        CharSequence name = (String) value;
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return !(name.length() == 0);
    }
}
