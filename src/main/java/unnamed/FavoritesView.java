/*
 * ValueCallback and its Factory, both fixed to LocationsFragment.
 */
package unnamed;

public interface FavoritesView extends ValueCallback<LocationsFragment> {
  interface Callback extends ValueCallback.Factory<LocationsFragment> {
  }
}
