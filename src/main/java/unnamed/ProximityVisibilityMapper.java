/*
 * Rx function that turns a list into a View visibility code: 8 when it has one or no entries and 0
 * otherwise, so a one-item list gives 8 and a two-item list gives 0. A null list throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProximityVisibilityMapper<T, R> implements Function {
    public static final ProximityVisibilityMapper INSTANCE = new ProximityVisibilityMapper();

    @Override
    public Object apply(Object languages) {
        List languageList = (List) languages;
        if (languageList == null) {
            Intrinsics.checkNotNullParameter(null, "languages");
            throw null;
        } else {
            return languageList.size() <= 1 ? 8 : 0;
        }
    }
}
