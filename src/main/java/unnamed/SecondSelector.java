/*
 * Rx function that takes a Pair from withLatestFrom and returns its second element cast to
 * ArrayList; FlavorSelection uses it to turn an add click into the current flavor-id list.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.Pair;

public final class SecondSelector<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        Pair pair = (Pair) it;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return (ArrayList) pair.getSecond();
        }
    }

    public static final SecondSelector INSTANCE = new SecondSelector();
}
