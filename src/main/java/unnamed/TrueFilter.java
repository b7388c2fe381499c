package unnamed;

/**
 * Passes a Boolean value through as the test result; null input throws.
 */
public final class TrueFilter<T> implements Predicate {

    public final static TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            return (Boolean) it;
        }
    }

}
