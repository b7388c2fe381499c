/*
 * Looks up the promo record for a user. Given a user id, it builds the promo child of the base
 * database reference and returns the repository's observable for that user and this device;
 * DrinkMixViewModel flatMaps the first usable user id through it.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeActivator<T, R> implements Function<String, Observable<BrandSet<String>>> {
  public final FirebaseDrinkRepository databaseHelper;
  public final DatabaseReferences databaseReferences;
  public final DeviceIdProvider deviceIdProvider;

  public PromoCodeActivator(FirebaseDrinkRepository databaseHelper, DatabaseReferences
      databaseReferences, DeviceIdProvider deviceIdProvider) {
    this.databaseHelper = databaseHelper;
    this.databaseReferences = databaseReferences;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public Observable<BrandSet<String>> apply(String userId) {
    if (userId == null) {
      Intrinsics.checkNotNullParameter(null, "userId");
      throw null;
    } else {
      FirebaseDrinkRepository databaseHelper1 = this.databaseHelper;
      DatabaseReference promoRef = this.databaseReferences.baseReference().child("promo");
      Intrinsics.checkExpressionValueIsNotNull(promoRef, "baseReference().child(PROMO)");
      return databaseHelper1.observeUserDrinkName(promoRef, userId, this.deviceIdProvider
          .getDeviceId());
    }
  }
}
