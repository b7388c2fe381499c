/*
 * RxJava predicate on Pair2 place resolutions, with mode choosing which side passes:
 * resolvedFilter (mode 0) passes pairs whose isLeft field is true and placeFilter (mode 1) passes
 * those whose isRight() is true. The view model uses them to split click resolutions into Unit
 * signals and selected places.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionFilter<T> implements Predicate {
    public static final ResolutionFilter placeFilter = new ResolutionFilter<>(1);
    public static final ResolutionFilter resolvedFilter = new ResolutionFilter<>(0);
    /**
     * Any mode other than 0 or 1 makes test throw a NullPointerException; a null pair fails
     * Kotlin's parameter check.
     */
    public final int mode;

    public ResolutionFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object o) {
        Pair2 placeResolution;
        switch (this.mode) {
            case 0:
                placeResolution = (Pair2) o;
                if (placeResolution != null) {
                    return placeResolution.isLeft;
                }
                Intrinsics.checkNotNullParameter(null, "placeResolution");
                throw null;

            case 1:
                placeResolution = (Pair2) o;
                if (placeResolution != null) {
                    return placeResolution.isRight();
                } else {
                    Intrinsics.checkNotNullParameter(null, "placeResolution");
                    throw null;
                }

            default:
                throw null;
        }
    }
}
