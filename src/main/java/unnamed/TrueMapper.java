/*
 * Rx function that maps any non-null Boolean to true, whatever its value. Kinds 0 and 1 behave the
 * same, and any other kind throws. ProximityController uses ONE to turn every alert value into a
 * true state, and ZERO after the permission filter for the status stream.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TrueMapper<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                if ((Boolean) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return true;
                }

            case 1:
                if ((Boolean) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return true;
                }
        }

        throw null;
    }

    public static final TrueMapper ZERO = new TrueMapper(0);
    public static final TrueMapper ONE = new TrueMapper(1);

    public TrueMapper(int i) {
        kind = i;
    }

    public final int kind;
}
