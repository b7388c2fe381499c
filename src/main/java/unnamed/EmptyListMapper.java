/*
 * RxJava mapper that replaces any non-null String with a new empty ArrayList; a null input throws
 * through Kotlin's parameter null check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EmptyListMapper<T, R> implements Function<T, R> {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper<>();

    @Override
    public Object apply(Object o) {
        if ((String) o != null) {
            return new ArrayList<>();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
