/*
 * Maps an (index, mixes) pair to the mix at that index. A null pair throws through Intrinsics, and
 * an index outside the list throws from List.get, so the index has to fit the paired list.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Pair;

public final class SelectedMixMapper<T, R> implements Function<T, R> {
    public final static SelectedMixMapper INSTANCE = new SelectedMixMapper<>();

    public SelectedMixMapper() {
    }

    @Override
    public Object apply(Object obj) {

        Pair pair = (Pair) obj;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        List mixes = (List) pair.getSecond();
        Object first = pair.getFirst();
        Intrinsics.checkExpressionValueIsNotNull(first, "it.first");
        return (DrinkMix) mixes.get(((Number) first).intValue());

    }
}
