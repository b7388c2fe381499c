/*
 * Declares the Dagger Android injector for InjectedFragment along with its factory type.
 */
package unnamed;

import dagger.android.AndroidInjector;

public interface FragmentSubcomponent extends AndroidInjector<InjectedFragment> {
  interface FragmentSubcomponentBuilder extends AndroidInjector.Factory<InjectedFragment> {
  }
}
