/*
 * Unwraps the right value of a Pair2 resolution as a LatLngSuggestion. The view model applies it
 * after the isRight filter; a null right value still throws through Intrinsics.throwNpe, and a
 * null pair fails the parameter check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceResolutionToPlaceMapper<T, R> implements Function<T, R> {
    public static final PlaceResolutionToPlaceMapper INSTANCE = new PlaceResolutionToPlaceMapper<>();

    @Override
    public Object apply(Object o) {
        Pair2 placeResolution = (Pair2) o;
        if (placeResolution != null) {
            LatLngSuggestion resolution = (LatLngSuggestion) placeResolution.getRight();
            if (resolution != null) {
                return resolution;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "placeResolution");
        throw null;
    }
}
