package unnamed;

import javax.inject.Provider;

public class ViewModelProviderFactory implements Provider {

    @Override
    public Object get() {
        return module.new SubcomponentImpl();
    }

    public ViewModelProviderFactory(ApplicationComponent contextModule) {
        module = contextModule;
    }

    public final ApplicationComponent module;
}
