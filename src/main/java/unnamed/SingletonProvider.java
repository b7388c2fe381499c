package unnamed;

public final class SingletonProvider implements lu1 {
    public static SingletonProvider INSTANCE = new SingletonProvider();

    /**
     * The wrapping with xg.a is created once per instance, and INSTANCE shares it.
     */
    public final lu1<o02> provider = xg.a(new pu1<>(new n02()));

    @Override
    public final Object zza() {
        return (o02) provider.zza();
    }
}
