package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper<>();

    public ToUnitMapper() {
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
