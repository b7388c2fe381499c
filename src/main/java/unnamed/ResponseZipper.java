/*
 * Stateless, so the one INSTANCE serves every zip. It returns a kotlin.Pair with the response
 * first and the origin second, both passed through unchanged.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

/**
 * Pairs a locations response with the origin it was requested for.
 */
public final class ResponseZipper implements BiFunction<Object, Object, Object> {
    public static final ResponseZipper INSTANCE = new ResponseZipper();

    @Override
    public Object apply(Object response, Object origin) {
        return new Pair<>(response, origin);
    }
}
