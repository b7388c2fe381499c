package unnamed;

public class ModelFactory implements Provider2 {
    public final AppComponent factory;

    @Override
    public Object get() {
        return factory.new SubcomponentBuilder(null);
    }

    public ModelFactory(AppComponent appComponent) {
        this.factory = appComponent;
    }
}
