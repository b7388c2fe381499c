package unnamed;

/**
 * Enables advertising only when the advertising consent toggle is on; otherwise emits {@link Unit}.
 */

public final class AdvertisingConsentFallbackMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        Boolean advertisingConsentToggled = (Boolean)it;
        if (advertisingConsentToggled == null) {
            Intrinsics.throwParameterIsNullException("advertisingConsentToggled");
            throw null;
        }
        // When off, a single Unit is emitted so the flow still completes.
        return advertisingConsentToggled
                ? this.userDao.enableAdvertising() : Observable.just(Unit.INSTANCE);
    }

    public AdvertisingConsentFallbackMapper(UserDao userDao) {
        this.userDao = userDao;
    }

    public final UserDao userDao;
}
