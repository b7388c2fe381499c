package unnamed;

/**
 * Maps Unit to 8, the visibility value used once the delay has passed.
 */
public final class ToEightMapper<T, R> implements Function<T, R> {

    public static final ToEightMapper INSTANCE = new ToEightMapper();

    @Override
    public final R apply(T value) {
        if ((Unit) value == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        } else {
            return (R) (Integer) 8;
        }
    }

    public ToEightMapper() {
    }

}
