/*
 * RxJava mapper that turns any non-null PlaceSuggestion into a new empty ArrayList; a null
 * suggestion throws through Kotlin's parameter null check instead.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EmptySuggestionsMapper<T, R> implements Function<T, R> {
    public static final EmptySuggestionsMapper INSTANCE = new EmptySuggestionsMapper<>();

    @Override
    public Object apply(Object o) {
        if ((PlaceSuggestion) o != null) {
            return new ArrayList<>();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
