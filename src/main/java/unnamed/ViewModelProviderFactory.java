package unnamed;

public class ViewModelProviderFactory implements Provider2 {

    @Override
    public Object get() {
        return module.new SubcomponentImpl();
    }

    public ViewModelProviderFactory(ApplicationComponent contextModule) {
        module = contextModule;
    }

    public final ApplicationComponent module;
}
