/*
 * Maps each clicked PlaceSuggestion to the String its getName() returns; the view model shares
 * this as suggestionClicks, and a null suggestion throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceNameMapper<T, R> implements Function<T, R> {
    public static final PlaceNameMapper INSTANCE = new PlaceNameMapper<>();

    @Override
    public Object apply(Object o1) {
        PlaceSuggestion placeSuggestion = (PlaceSuggestion) o1;
        if (placeSuggestion != null) {
            return placeSuggestion.getName();
        }
        Intrinsics.checkNotNullParameter(null, "placeSuggestion");
        throw null;
    }
}
