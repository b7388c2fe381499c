/*
 * Maps every non-null BrandSet result to Unit and discards its content; both static instances
 * behave the same.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps {@link BrandSet} events to {@link Unit}.
 */

public final class ResultToUnitMapper<T, R> implements Function<T, R> {
    public static final ResultToUnitMapper<BrandSet<String>, Unit> UNIT_MAPPER_FIRST =
            new ResultToUnitMapper<>(0);

    public static final ResultToUnitMapper<BrandSet<String>, Unit> UNIT_MAPPER_SECOND =
            new ResultToUnitMapper<>(1);

    @Override
    public final R apply(T it) {
        // The index only picks between two identical branches: 0 and 1 both return Unit, and any
        // other value throws NullPointerException through throw null.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            BrandSet<String> result = (BrandSet<String>) it;
            // A null result fails the Kotlin non-null check, so the stream errors rather than
            // emitting Unit.
            if (result == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return (R) Unit.INSTANCE;
        } else {
            BrandSet<String> result = (BrandSet<String>) it;
            if (result == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return (R) Unit.INSTANCE;
        }
    }

    public ResultToUnitMapper(int index) {
        this.index = index;
    }

    public final int index;
}
