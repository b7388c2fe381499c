/*
 * Adds two numbers as ints and serves as the two-argument fold function for FlavorBalancer's
 * percentage totals. INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SumReducer extends Lambda implements Function2 {
    public static final SumReducer INSTANCE = new SumReducer();

    public SumReducer() {
        // arity of the function
        super(2);
    }

    @Override
    public Object invoke(Object kSum, Object it) {
        // For example, 40 and 35 give 75. Int addition wraps on overflow.
        return ((Number) kSum).intValue() + ((Number) it).intValue();
    }
}
