/*
 * Filters click events by MixesViewModel.firstDrinkCreated: mode 0 passes events only while no
 * first drink was created, and mode 1 only after one was. The view model is held as Object and
 * cast on each test.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class DrinkCreatedFilter<T> implements Predicate<Object> {
    public final Object viewModel;
    public final int mode;

    public DrinkCreatedFilter(int mode, Object mixesViewModeln) {
        this.mode = mode;
        this.viewModel = mixesViewModeln;
    }

    @Override
    public final boolean test(Object value) {
        // A null event throws through Intrinsics, and any mode besides 0 and 1 throws
        // NullPointerException.
        if (mode == 0) {
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                return !((MixesViewModel) this.viewModel).firstDrinkCreated;
            }

        } else if (mode == 1) {
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                return ((MixesViewModel) this.viewModel).firstDrinkCreated;
            }

        }
        throw null;

    }
}
