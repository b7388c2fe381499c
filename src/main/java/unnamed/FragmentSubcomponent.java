package unnamed;

/**
 * Injector for InjectedFragment, built by the nested factory.
 */
public interface FragmentSubcomponent extends ComponentInjector<InjectedFragment> {
  interface FragmentSubcomponentBuilder extends ComponentInjector.Factory<InjectedFragment> {
  }
}
