/*
 * Maps a Unit event to a fixed Boolean for Rx map calls: kind 0 and kind 2 give false, and kind 1
 * gives true. Shared instances avoid allocating one mapper per stream.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoolMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        Boolean b;
        // Any kind other than 0, 1 or 2 falls through to the throw after the switch.
        switch (kind) {
            case 0:
                // A null Unit fails Kotlin's parameter check, which throws naming the parameter
                // "it".
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    b = false;
                    return b;
                }

            case 1:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    b = true;
                    return b;
                }

            case 2:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    b = false;
                    return b;
                }
        }

        throw null;
    }

    /**
     * ProximityController maps cancelled requests through ZERO, accepted permission requests
     * through ONE and rejected permission requests through TWO.
     */
    public static final BoolMapper ZERO = new BoolMapper(0);
    public static final BoolMapper ONE = new BoolMapper(1);
    public static final BoolMapper TWO = new BoolMapper(2);

    public BoolMapper(int i) {
        kind = i;
    }

    public final int kind;
}
