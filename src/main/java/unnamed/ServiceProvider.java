/*
 * Provider whose get builds a new inner SubcomponentBuilder of the stored AppComponent on each
 * call, passing null.
 */
package unnamed;

import javax.inject.Provider;

public class ServiceProvider implements Provider {
  public final AppComponent component;

  public ServiceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentBuilder(null);
  }
}
