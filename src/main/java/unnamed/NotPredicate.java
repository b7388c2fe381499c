package unnamed;

/**
 * Passes only false values.
 */
public final class NotPredicate<T> implements Predicate {

    @Override
    public boolean test(Object it) {
        Boolean value = (Boolean) it;
        if (value == null) {
            Intrinsics.a("it");
            throw null;
        } else {
            return !value.booleanValue();
        }
    }

    public static final NotPredicate INSTANCE = new NotPredicate();
}
