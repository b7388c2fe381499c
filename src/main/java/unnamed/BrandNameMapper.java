/*
 * A stateless RxJava mapping that returns a DrinkBrand's name through one shared INSTANCE. A null
 * brand throws a NullPointerException from Kotlin's parameter check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BrandNameMapper<T, R> implements Function<T, R> {
    public static final BrandNameMapper INSTANCE = new BrandNameMapper<>();

    @Override
    public final Object apply(Object obj) {
        DrinkBrand drinkBrand = (DrinkBrand) obj;
        if (drinkBrand != null) {
            return drinkBrand.getName();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
