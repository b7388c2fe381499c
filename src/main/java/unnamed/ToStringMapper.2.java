package unnamed;

/**
 * Turns any CharSequence into a String. A null input throws.
 */
public final class ToStringMapper<T,R> implements Function<T,R> {
    @Override
    public final R apply(T it) {
        CharSequence sequence = (CharSequence) it;
        if (sequence == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }
        return (R) sequence.toString();
    }

    public static final ToStringMapper INSTANCE = new ToStringMapper<>();
}
