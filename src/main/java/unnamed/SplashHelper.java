/*
 * A provider method that hands the splash activity's dynamic link subject to its view model, typed
 * as a plain Observable.
 */
package unnamed;

import com.renrirex.freestyle.feature.splash.SplashActivity;

import io.reactivex.Observable;

/**
 * The splash screen's own stream for its view model: the free drink flow id from the dynamic
 * link the app was opened with (empty without one).
 */
public final class SplashHelper {
    public final Observable<BrandSet<String>> provideAuthEvents(SplashActivity activity) {
        return activity.getDynamicLinkSubject();
    }
}
