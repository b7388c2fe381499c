package unnamed;

public final class NonEmptyNamePredicate<T> implements RxPredicate {

    public static final NonEmptyNamePredicate INSTANCE = new NonEmptyNamePredicate<>();

    @Override
    public boolean test(Object value) {
        CharSequence name = (String) value;
        if (name == null) {
            Checks.throwParameterNull("it");
            throw null;
        }
        // Only a zero length fails, so whitespace-only names still pass.
        return !(name.length() == 0);
    }
}
