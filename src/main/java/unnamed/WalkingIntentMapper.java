/*
 * Maps each LatLng to a VIEW intent with a google.navigation URI limited to one package. A null
 * value fails with an exception.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

public final class WalkingIntentMapper<T, R> implements Function<T, R> {
   public static final WalkingIntentMapper INSTANCE = new WalkingIntentMapper<>();

   @Override
   public Object apply(Object value) {
      LatLng latLng = (LatLng)value;
      if (latLng == null) {
         Intrinsics.checkNotNullParameter(null, "latLng");
         throw null;
      } else {
         // For latitude 1.5 and longitude 2.0 the URI is google.navigation:q=1.5,2.0&mode=w.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("google.navigation:q=" + latLng.latitude + ',' + latLng.longitude + "&mode=w"));
         intent.setPackage("com.google.android.apps.maps");
         return intent;
      }
   }
}
