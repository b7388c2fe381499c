package unnamed;

public final class InitialLocationMapper<T, R> implements Function<T, R> {
    public static final InitialLocationMapper INSTANCE = new InitialLocationMapper<>();

    @Override
    public Object apply(Object o) {
        LocationDistance initialLocation = (LocationDistance) o;
        if (initialLocation != null) {
            return CoreUtils.singletonList(initialLocation);
        }
        Intrinsics.throwParameterIsNullException("initialLocation");
        throw null;
    }
}
