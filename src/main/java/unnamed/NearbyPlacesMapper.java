/*
 * Turns a (GetLocationsResponse, LatLng) pair into a list of places. A null or empty result gives
 * Kotlin's shared EmptyList; otherwise each result entry passes through LatLngDistanceMapper,
 * built with the pair's LatLng, and then through PlaceMapper, evaluated lazily as a sequence and
 * collected once into a list.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.List;

public final class NearbyPlacesMapper<T, R> implements Function<T, R> {
    public static final NearbyPlacesMapper INSTANCE = new NearbyPlacesMapper<>();

    @Override
    public Object apply(Object o) {
        Pair pair3 = (Pair) o;
        if (pair3 == null) {
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
        GetLocationsResponse locations = (GetLocationsResponse) pair3.getFirst();
        LatLng latLng = (LatLng) pair3.getSecond();
        Collection result = locations.getResult();
        List list = result == null || result.isEmpty() ? EmptyList.INSTANCE : SequencesKt.toList(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence((Iterable) locations.getResult()), new LatLngDistanceMapper(latLng)), new PlaceMapper<>()));
        return list;
    }
}
