/*
 * Provider that, on every get, creates a new AppComponent.InjectorFactory inner instance bound to
 * the stored parent and passes null to its constructor.
 */
package unnamed;

import javax.inject.Provider;

public class ParentProvider implements Provider {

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
