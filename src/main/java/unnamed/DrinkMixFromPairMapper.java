/*
 * Turns a save result paired with a checked flag into a pair of BrandSet and that flag, for the
 * save-result stream in DrinkMixPresenter.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DrinkMixFromPairMapper<T, R> implements Function<T, R> {
    public static final DrinkMixFromPairMapper INSTANCE = new DrinkMixFromPairMapper();

    @Override
    public final R apply(T value) {
        // A null pair throws NullPointerException through the Kotlin parameter check.
        Pair pair = (Pair) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
            throw null;
        } else {
            Pair2 result = (Pair2) pair.getFirst();
            boolean checked = ((Boolean) pair.getSecond()).booleanValue();
            String text;
            // With no data the BrandSet gets null; otherwise the value is stringified, so a value
            // of 42 becomes "42".
            if (result.data != null) {
                text = String.valueOf(result.data.value);
            } else {
                text = null;
            }
            return (R) new Pair<>(new BrandSet(text), checked);
        }
    }

    public DrinkMixFromPairMapper() {
    }
}
