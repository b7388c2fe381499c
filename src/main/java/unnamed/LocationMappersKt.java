/*
 * Converts a geocoding response into a LocationBean, turning each null text field into an empty
 * string and passing latitude and longitude through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocationMappersKt {
    public static final LocationBean toLocationBean(GeoCodeAddressResponse $receiver) {
        if ($receiver != null) {
            String str = $receiver.getName();
            String name = str != null ? str : "";

            str = $receiver.getStreetName();
            String streetName = str != null ? str : "";

            str = $receiver.getCity();
            String city = str != null ? str : "";

            str = $receiver.getState();
            String state = str != null ? str : "";

            str = $receiver.getPostalCode();
            String postal = str != null ? str : "";

            LocationBean res = new LocationBean(name, streetName, city, state, postal,
                    $receiver.getLatitude(), $receiver.getLongitude());
            return res;
        } else {
            // A null receiver always throws from this check, so the following throw is never
            // reached.
            Intrinsics.checkNotNullParameter(null, "$this$toLocationBean");
            throw null;
        }
    }
}
