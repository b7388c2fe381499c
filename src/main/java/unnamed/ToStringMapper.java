/*
 * Stateless mapping function, shared through INSTANCE, that converts each CharSequence to a
 * String.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToStringMapper<T, R> implements Function<T, R> {
    public static final ToStringMapper INSTANCE = new ToStringMapper<>();

    @Override
    public Object apply(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // Null input is rejected by Kotlin's parameter null check instead of being mapped.
        if (charSequence == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return charSequence.toString();
    }
}
