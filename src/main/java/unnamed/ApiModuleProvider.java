/*
 * Delegates to the module's provideApi and checks the result, so a caller gets a non-null value or
 * a NullPointerException with the given message.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleProvider implements Factory {

    public final ProvidesModule module;

    public ApiModuleProvider(ProvidesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object provided = this.module.provideApi();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
