package unnamed;
import javax.inject.Provider;

/**
 * Provides a new subcomponent factory of the given {@link AppComponent}.
 */
public class ComponentProvider implements Provider {

  /**
   * The component the new factories belong to.
   */
  public final AppComponent component;

  /**
   * Constructs a new provider with a component.
   * @param component the component
   */
  public ComponentProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Creates a new factory on every call.
    return component.new SubcomponentFactory(null);
  }
}
