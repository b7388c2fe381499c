/*
 * Last step of the terms accept chain: it picks which stream follows the consent update, based on
 * the advertising toggle value it receives.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enables advertising only when the advertising consent toggle is on; otherwise emits {@link Unit}.
 */

public final class AdvertisingConsentFallbackMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        Boolean advertisingConsentToggled = (Boolean)it;
        if (advertisingConsentToggled == null) {
            Intrinsics.checkNotNullParameter(null, "advertisingConsentToggled");
            throw null;
        }
        // True subscribes to enableAdvertising(); false emits a single Unit and completes at once,
        // so downstream still sees one event.
        return advertisingConsentToggled
                ? this.userDao.enableAdvertising() : Observable.just(Unit.INSTANCE);
    }

    public AdvertisingConsentFallbackMapper(UserDao userDao) {
        this.userDao = userDao;
    }

    public final UserDao userDao;
}
