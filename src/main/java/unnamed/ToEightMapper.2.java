package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps Unit to 8, the visibility value used once the delay has passed.
 */
public final class ToEightMapper<T, R> implements Function<T, R> {

    public static final ToEightMapper INSTANCE = new ToEightMapper();

    @Override
    public final R apply(T value) {
        if ((Unit) value == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return (R) (Integer) 8;
        }
    }

    public ToEightMapper() {
    }

}
