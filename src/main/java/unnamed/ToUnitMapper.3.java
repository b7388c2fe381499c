package unnamed;

public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper<>();

    public ToUnitMapper() {
    }

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        if (pair == null) {
            Intrinsics.throwParameterIsNullException("");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
