/*
 * Sits between accepting the terms and enabling advertising in the terms accept chain; it needs a
 * non-null Boolean and keeps that value for the next step.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the consents and passes the advertising consent toggle on.
 */

public final class AdvertisingConsentMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        Boolean advertisingConsentToggled = (Boolean)it;
        if (advertisingConsentToggled == null) {
            Intrinsics.checkNotNullParameter(null, "advertisingConsentToggled");
            throw null;
        }

        // Each emission of updateConsents() is mapped through a mapper that holds the toggle value
        // captured here.
        return this.userDao.updateConsents().map(new ConsentsUpdatedToConsentMapper(advertisingConsentToggled));
    }

    public AdvertisingConsentMapper(UserDao userDao) {
        this.userDao = userDao;
    }

    public final UserDao userDao;
}
