package unnamed;

/**
 * Each get() builds a new factory on the module; no instance is cached.
 */
public class ScreenSubcomponentFactoryProvider implements Provider2 {
    public final AppComponent module;

    public ScreenSubcomponentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ScreenSubcomponentFactory(null);
    }
}
