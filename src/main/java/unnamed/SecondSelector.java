package unnamed;

import java.util.ArrayList;

/**
 * Keeps the second element of the pair, the id list, and drops the click.
 */
public final class SecondSelector<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        Pair pair = (Pair) it;
        if (pair == null) {
            Intrinsics.a("it");
            throw null;
        } else {
            return (ArrayList) pair.second;
        }
    }

    public static final SecondSelector INSTANCE = new SecondSelector();
}
