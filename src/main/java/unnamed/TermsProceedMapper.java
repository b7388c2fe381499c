/*
 * Step of the terms accept chain that receives a (drinks, advertising toggle) pair; the first
 * element is not used.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Accepts the terms and passes the advertising consent toggle on.
 */

public final class TermsProceedMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        }
        Boolean advertisingConsent = (Boolean)((Pair)it).getSecond();

        // The toggle value is captured here and handed to the mapper that is applied to each
        // acceptTerms() emission.
        return this.userDao.acceptTerms().map(new TermsAcceptedToConsentMapper(advertisingConsent));
    }

    public TermsProceedMapper(UserDao userDao) {
        this.userDao = userDao;
    }

    public final UserDao userDao;
}
