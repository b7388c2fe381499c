/*
 * Rx mapping function that turns a Pair2 into a BrandSet built from its mix's name, or from null
 * when the pair has no mix. A null input fails with an exception.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TitleMapper<T, R> implements Function<T, R> {
    public static final TitleMapper INSTANCE = new TitleMapper();

    @Override
    public Object apply(Object x) {
        Pair2 pair = (Pair2)x;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }

        DrinkMix first = pair.mixName;
        return new BrandSet(first != null ? (String)first.name : null);
    }
}
