/*
 * RxJava function that turns a (LatLng, Integer, LatLng) triple into a nearby-locations fetch
 * paired with the triple's third value. It builds a LocationGeoCoordinate from the second value as
 * an int and the first value's latitude and longitude, calls fetchNearby on the DAO cast to
 * LocationsRepository, and zips the fetch result with the third value through ResponseZipper.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

public final class NearbyPlacesFetcher<T, R> implements Function {
    public final LocationsDao locationsDao;

    public NearbyPlacesFetcher(LocationsDao locationsDao) {
        this.locationsDao = locationsDao;
    }

    @Override
    public Object apply(Object o) {
        Triple latLngRadiusOrigin = (Triple) o;
        if (latLngRadiusOrigin == null) {
            Intrinsics.checkNotNullParameter(null, "latLngRadiusOrigin");
            throw null;
        }
        LocationsDao dao = locationsDao;
        // Example: the triple (LatLng(1.0, 2.0), 500, origin) gives LocationGeoCoordinate(500,
        // LatLngQuery(1.0, 2.0)).
        LocationGeoCoordinate coordinate = new LocationGeoCoordinate(((Number) latLngRadiusOrigin.getSecond()).intValue(), new LatLngQuery(((LatLng) latLngRadiusOrigin.getFirst()).latitude, ((LatLng) latLngRadiusOrigin.getFirst()).longitude));
        // The DAO must be a LocationsRepository; any other LocationsDao throws a
        // ClassCastException here.
        Observable<GetLocationsResponse> observable = ((LocationsRepository) dao).fetchNearby(coordinate).toObservable();
        // Wrapped as a one-item Observable so it can be zipped with the fetch result.
        Observable origin = Observable.just(latLngRadiusOrigin.getThird());
        ResponseZipper zipper = ResponseZipper.INSTANCE;
        ObjectHelper.requireNonNull(observable, "source1 is null");
        ObjectHelper.requireNonNull(origin, "source2 is null");
        Function zipFunction = Functions.toFunction(zipper);
        int bufferSize = Flowable.bufferSize();
        ObservableSource[] sources = {observable, origin};
        Observable zipped;
        if (sources.length == 0) {
            zipped = Observable.empty();
        } else {
            ObjectHelper.requireNonNull(zipFunction, "zipper is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Zip pairs items by position, so the single origin item yields at most one output,
            // and none if the fetch completes without emitting.
            zipped = Observable.zipArray(zipFunction, false, bufferSize, sources);
        }
        return zipped;
    }
}
