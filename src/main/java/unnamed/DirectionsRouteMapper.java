/*
 * An RxJava mapping step from a directions response to its route list, shared through the one raw
 * INSTANCE; every call casts the incoming object to the response type.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the routes out of a directions response. A response without routes, or with a status
 * other than OK, gives an empty list.
 */
public final class DirectionsRouteMapper<T, R> implements Function<T, R> {
    public static final DirectionsRouteMapper INSTANCE = new DirectionsRouteMapper<>();

    @Override
    public Object apply(Object o) {
        GetDirectionsByGeoCodeResponse response = (GetDirectionsByGeoCodeResponse) o;
        // A null response is not mapped to an empty list: Kotlin's parameter null check throws
        // first.
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        // Both tests lead to the same empty list, so callers never get null routes. "OK".equals
        // also covers a null status. Example: a status other than "OK" gives an empty list even
        // when routes are present.
        if (!"OK".equals(response.getStatus()) || response.getRoutes() == null) {
            return CollectionsKt.emptyList();
        }
        return response.getRoutes();
    }
}
