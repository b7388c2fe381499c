package unnamed;

public class ModelProvider implements Provider2 {

    public final AppComponent module;

    public ModelProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ModelSubcomponent(null);
    }
}
