/*
 * Maps each non-null item to a fresh, distinct Object, so downstream sees a new value per event;
 * null input throws through Intrinsics.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class NewObjectMapper<T, R> implements Function<T, R> {
    public final static NewObjectMapper INSTANCE = new NewObjectMapper<>();

    public NewObjectMapper() {
    }

    @Override
    public final Object apply(Object obj) {

        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return new Object();

    }
}
