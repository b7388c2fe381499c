package unnamed;

public class ParentProvider implements mb4 {

  public final AppComponent parent;

  @Override
  public Object get() {
    AppComponent appComponent =
        this.parent;
    return appComponent.new InjectorFactory(null);
  }

  public ParentProvider(AppComponent appComponent) {
    this.parent = appComponent;
  }
}
