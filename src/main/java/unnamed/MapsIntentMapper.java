package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the maps-app intent to the visibility of the show-directions button: VISIBLE (0) when an
 * installed app can handle it, GONE (8) otherwise.
 */
public final class MapsIntentMapper<T, R> implements Function<T, R> {
    public final PackageManager packageManager;

    public MapsIntentMapper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public Object apply(Object o) {
        Intent intent = (Intent) o;
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        return intent.resolveActivity(packageManager) != null ? 0 : 8;
    }
}
