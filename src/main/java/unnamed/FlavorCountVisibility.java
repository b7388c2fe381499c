/*
 * Turns the current flavor-id list into an Android View visibility code for the mix screen's
 * buttons, with one shared instance per button.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * ADD hides (8) at exactly three flavors; DONE hides at one or fewer. Otherwise both show (0).
 */
public final class FlavorCountVisibility<T, R> implements Function {
    /**
     * FlavorSelection maps its flavor-id stream through DONE for doneVisibility and through ADD
     * for addVisibility.
     */
    public static final FlavorCountVisibility DONE = new FlavorCountVisibility<>(1);
    public static final FlavorCountVisibility ADD = new FlavorCountVisibility<>(0);

    @Override
    public final Object apply(Object it) {
        ArrayList list;
        switch (kind) {
            case 0:
                list = (ArrayList) it;
                if (list == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Example: ids [4, 7, 9] give 8, so adding stops at three flavors, while [4, 7] or
                // [4, 7, 9, 2] give 0.
                return list.size() == 3 ? 8 : 0;
            case 1:
                list = (ArrayList) it;
                if (list == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                // Example: [] or [4] give 8 and [4, 7] gives 0, so finishing needs at least two
                // flavors.
                return list.size() <= 1 ? 8 : 0;
            // Any other kind throws a NullPointerException.
            default:
                throw null;
        }
    }

    public FlavorCountVisibility(int i) {
        kind = i;
    }

    public final int kind;
}
