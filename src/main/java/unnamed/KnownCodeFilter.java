package unnamed;

public final class KnownCodeFilter implements CodeVerifier {
    public static final CodeVerifier INSTANCE = new KnownCodeFilter();

    @Override
    public final boolean isKnown(int i) {
        return Registry.REGISTRY.lookup(i) != null;
    }
}
