/*
 * For each non-null Boolean telling whether SDK setup succeeded, returns the stored observable
 * mapped through an SdkConfiguredEvent built from that Boolean. A switchMap caller therefore gets
 * one inner stream per setup result.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SdkConfiguredMapper<T, R> implements Function {
    public final Observable observable;

    public SdkConfiguredMapper(Observable observable) {
        this.observable = observable;
    }

    public Object apply(Object o) {
        Boolean sdkConfigured = (Boolean) o;
        if (sdkConfigured == null) {
            Intrinsics.checkNotNullParameter(null, "sdkConfigured");
            throw null;
        }
        return this.observable.map(new SdkConfiguredEvent(sdkConfigured));
    }
}
