/*
 * Hands Dagger a new EditorInjectorFactory on each call. The factory is an inner instance bound to
 * the held module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for LanguageSelectionCallback on the module; no instance is cached.
 */
public class EditorInjectorProvider implements Provider {
    public final Module module;

    public EditorInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new EditorInjectorFactory(null);
    }
}
