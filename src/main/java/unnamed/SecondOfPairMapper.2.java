package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds return the pair's second element cast to DrinkMix; kind only tells the two shared
 * instances apart.
 */
public final class SecondOfPairMapper<T, R> implements Function<T, R> {

    public static final SecondOfPairMapper SAVE_CLICK_MAPPER = new SecondOfPairMapper(0);
    public static final SecondOfPairMapper TRY_CLICK_MAPPER = new SecondOfPairMapper(1);
    public final int kind;

    public SecondOfPairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.kind) {
            case 0: {
                Pair it = (Pair) item;
                // A null pair throws with the name "it".
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                return (DrinkMix) it.second;
            }
            case 1: {
                Pair it = (Pair) item;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                return (DrinkMix) it.second;
            }
            default:
                // Any other kind ends in a NullPointerException.
                throw null;
        }
    }
}
