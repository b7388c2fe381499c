/*
 * Provider whose get creates a new SubcomponentFactory inner instance bound to the held Module on
 * each call, passing null to its constructor.
 */
package unnamed;
import javax.inject.Provider;

public class ChannelFactory implements Provider {

  public final Module module;

  @Override
  public Object get() {
      Module.SubcomponentFactory factory = this.module.new SubcomponentFactory(null);
      return factory;
  }

  public ChannelFactory(Module module) {
    this.module = module;
  }
}
