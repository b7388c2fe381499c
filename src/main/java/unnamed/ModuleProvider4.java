package unnamed;

import javax.inject.Provider;

/**
 * Supplies a fresh inner builder from the held component on every call; nothing is cached.
 */
public class ModuleProvider4 implements  Provider
{
    public final AppComponent module;

    // Creates a new instance of the component's inner builder
    @Override
    public Object get()
    {
        return module.new SubcomponentBuilder(null);
    }

    public ModuleProvider4(AppComponent appcomponent)
    {
        module = appcomponent;
    }
}
