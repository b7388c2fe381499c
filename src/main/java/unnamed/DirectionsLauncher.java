/*
 * Produces the Rx streams a directions screen consumes. These are a per-subscription directions
 * request, an Integer stream derived from a fixed maps intent, and navigation intents built from
 * clicked coordinates. The constructor rejects null arguments, builds the intent and wires both
 * stored streams. fetchDirections uses only the injected service from that state.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.concurrent.Callable;

public final class DirectionsLauncher {
   public final Intent mapsIntent;
   public final MachineRepository directionsService;
   public final Observable<Integer> clicks;
   public final Observable<Intent> navigationIntents;

   public final Observable<Pair<List<LatLng>, String>> fetchDirections(final LatLng origin, final LatLng destination) {
      // Each null argument fails with an exception before any request is built.
      if (origin == null) {
         Intrinsics.checkNotNullParameter(null, "origin");
         throw null;
      } else if (destination == null) {
         Intrinsics.checkNotNullParameter(null, "destination");
         throw null;
      } else {
         // defer postpones formatting and the service call until subscription, so each subscriber
         // triggers its own request and nothing runs if no one subscribes.
         Observable observable = Observable.defer((Callable)(new Callable() {
            @Override
            public Object call() {
               MachineRepository service = DirectionsLauncher.this.directionsService;
               String originText = MapsUtils.format(origin);
               // The raw response passes through DirectionsRouteMapper and then
               // DirectionsResultMapper to become the Pair of points and String the method
               // returns.
               return service.getDirections(originText, MapsUtils.format(destination), "YOUR_GOOGLE_MAPS_API_KEY").map((Function)DirectionsRouteMapper.INSTANCE).map((Function)DirectionsResultMapper.INSTANCE);
            }

         }));
         Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.defer {\n     \u2026}\n                }\n    }");
         return observable;
      }
   }

   public DirectionsLauncher(Observable<LatLng> showDirectionsClickObservable, PackageManager packageManager, MachineRepository directionsService) {
      if (showDirectionsClickObservable == null) {
         Intrinsics.checkNotNullParameter(null, "showDirectionsClickObservable");
         throw null;
      } else if (packageManager == null) {
         Intrinsics.checkNotNullParameter(null, "packageManager");
         throw null;
      } else if (directionsService == null) {
         Intrinsics.checkNotNullParameter(null, "directionsService");
         throw null;
      } else {
         this.directionsService = directionsService;
         // The fixed geo URI is restricted by setPackage, so only that one package can resolve the
         // intent.
         Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:51.5160887,-0.1441296"));
         intent.setPackage("com.google.android.apps.maps");
         this.mapsIntent = intent;
         // The intent goes through IntentVisibilityMapper, backed by the package manager, to
         // become the emitted Integer. distinctUntilChanged drops consecutive repeats, and share
         // lets concurrent subscribers reuse one upstream subscription, re-running the deferred
         // lookup only once all have left and a new subscriber arrives.
         Observable observable = Observable.defer((Callable)(new Callable() {
            @Override
            public Object call() {
               return Observable.just(DirectionsLauncher.this.mapsIntent).map(new IntentVisibilityMapper(new PackageProvider(packageManager)));
            }
         })).distinctUntilChanged().share();
         Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.defer {\n     \u2026ed()\n            .share()");
         this.clicks = observable;
         // Each clicked coordinate becomes a new navigation intent, and nothing is emitted until
         // the caller subscribes.
         observable = showDirectionsClickObservable.map((Function)WalkingIntentMapper.INSTANCE);
         Intrinsics.checkExpressionValueIsNotNull(observable, "showDirectionsClickObser\u2026_PACKAGE)\n        }\n    }");
         this.navigationIntents = observable;
      }
   }
}
