package unnamed;

public class InnerFactoryProvider implements mb4 {
    public final AppComponent owner;

    public InnerFactoryProvider(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        // Each get returns a new instance and caches nothing.
        return owner.new InnerFactory(null);
    }
}
