package unnamed;

/**
 * Keeps only the fact that a user string arrived; its value is ignored.
 */
public final class StringToUnitMapper<T, R> implements Function<T, R> {
    public final static StringToUnitMapper INSTANCE = new StringToUnitMapper();

    public Object apply(Object o) {
        String it = (String) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        return Unit.a;
    }
}
