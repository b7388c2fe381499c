/*
 * Resolves a place suggestion to coordinates when an Observable subscribes. It asks the Places
 * client for only the LAT_LNG field of the suggestion's place id, within the owner's autocomplete
 * session, and reports the outcome through the emitter. A place with coordinates yields Success
 * wrapping a LatLngSuggestion of the suggestion's name and those coordinates; anything else yields
 * Failure carrying Unit. Each completed fetch produces one onNext, and this code calls neither
 * onComplete nor onError.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PlaceLatLngSource<T> implements ObservableOnSubscribe<Pair2<Unit, LatLngSuggestion>> {
    @Override
    public final void subscribe(ObservableEmitter<Pair2<Unit, LatLngSuggestion>> emitter) {
        if (emitter != null) {
            // The client and the session token both come through clientHolder; the request is
            // built anew on every subscription, so each subscriber triggers its own fetch.
            PlacesClient client = this.clientHolder.client;
            Place.Field field = Place.Field.LAT_LNG;
            FetchPlaceRequest.Builder builder = FetchPlaceRequest.builder(this.place.getPlaceId(), CollectionsKt.listOf(field));
            AutocompleteSessionToken sessionToken = this.clientHolder.owner.sessionToken;
            // A null session token throws a NullPointerException here, before any request is sent.
            if (sessionToken == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FetchPlaceRequest request = builder.setSessionToken(sessionToken).build();
            Task<FetchPlaceResponse> task = client.fetchPlace(request);
            // The listener runs once the task finishes, whether it succeeded, failed or was
            // canceled.
            task.addOnCompleteListener(new OnCompleteListener<FetchPlaceResponse>() {
                @Override
                public final void onComplete(Task<FetchPlaceResponse> response) {
                    if (response == null) {
                        Intrinsics.checkNotNullParameter(null, "response");
                        throw null;
                    }

                    // latLng stays null when the task did not succeed or when the result, its
                    // place or the place's coordinates are missing; each of these falls through to
                    // Failure below.
                    if (response.isSuccessful()) {
                        FetchPlaceResponse result = response.getResult();
                        LatLng latLng;
                        if (result != null) {
                            Place resultPlace = result.getPlace();
                            if (resultPlace != null) {
                                latLng = resultPlace.getLatLng();
                            } else {
                                latLng = null;
                            }
                        } else {
                            latLng = null;
                        }

                        if (latLng != null) {
                            Emitter successEmitter = emitter;
                            // The name comes from the original suggestion, not from the fetched
                            // place, because the request asked only for LAT_LNG.
                            String name = PlaceLatLngSource.this.place.getName();
                            // The result is read again here, and these null checks repeat the ones
                            // already made on the same result above.
                            Object resultObject = response.getResult();
                            if (resultObject == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            Intrinsics.checkExpressionValueIsNotNull(resultObject, "response.result!!");
                            Place fetchedPlace = ((FetchPlaceResponse)resultObject).getPlace();
                            Intrinsics.checkExpressionValueIsNotNull(fetchedPlace, "response.result!!.place");
                            LatLng fetchedLatLng = fetchedPlace.getLatLng();
                            if (fetchedLatLng == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            Intrinsics.checkExpressionValueIsNotNull(fetchedLatLng, "response.result!!.place.latLng!!");
                            LatLngSuggestion resolvedPlace = new LatLngSuggestion(name, fetchedLatLng);
                            Pair2.Success success = new Pair2.Success<>(resolvedPlace);
                            ((ObservableEmitter) successEmitter).onNext(success);
                            // Returning here skips the Failure emission below.
                            return;
                        }
                    }

                    // Reached when the task did not succeed or no coordinates came back.
                    Emitter failureEmitter = emitter;
                    Unit noValue = Unit.INSTANCE;
                    Pair2.Failure failure = new Pair2.Failure<>(noValue);
                    ((ObservableEmitter) failureEmitter).onNext(failure);
                }
            });
        } else {
            Intrinsics.checkNotNullParameter(null, "emitter");
            throw null;
        }
    }

    public final ClientHolder clientHolder;
    public final PlaceSuggestion place;

    public PlaceLatLngSource(ClientHolder clientHolder, PlaceSuggestion place) {
        this.clientHolder = clientHolder;
        this.place = place;
    }
}
