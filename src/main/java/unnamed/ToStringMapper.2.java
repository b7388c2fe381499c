package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns any CharSequence into a String. A null input throws.
 */
public final class ToStringMapper<T,R> implements Function<T,R> {
    @Override
    public final R apply(T it) {
        CharSequence sequence = (CharSequence) it;
        if (sequence == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return (R) sequence.toString();
    }

    public static final ToStringMapper INSTANCE = new ToStringMapper<>();
}
