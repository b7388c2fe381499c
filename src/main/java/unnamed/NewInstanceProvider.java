/*
 * Provider that creates a new inner Factory of the held AppComponent on every get, passing null to
 * its constructor.
 */
package unnamed;

import javax.inject.Provider;

/**
 * 每次提供一个新的 {@link AppComponent.Factory} 实例
 */
public class NewInstanceProvider implements Provider {

  public final AppComponent factory;

  public NewInstanceProvider(AppComponent factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    return factory.new Factory(null);
  }
}
