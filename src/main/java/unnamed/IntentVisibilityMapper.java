/*
 * Reactive mapping function that turns an Intent into an int by asking the package manager held in
 * PackageProvider whether any activity can handle it.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

/** Maps an Intent to visibility, depending on if its target is resolveable. */
public final class IntentVisibilityMapper<T, R> implements Function<T, R> {
    public final PackageProvider pkg;

    public IntentVisibilityMapper(PackageProvider pkg) {
        this.pkg = pkg;
    }

    @Override
    public Object apply(Object obj) {
        Intent intent = (Intent) obj;
        // A null intent is rejected by Kotlin's parameter null check before any lookup.
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }

        // No matching activity gives 8; any match gives 0.
        if (intent.resolveActivity(this.pkg.packageManager) == null) {
            return 8;
        }
        return 0;
    }
}
