/*
 * Binds ValueCallback and its Factory to YourItemsFragment, adding no members.
 */
package unnamed;

public interface ItemCallbacks extends ValueCallback<YourItemsFragment> {
    interface ItemCallbacksBuilder extends ValueCallback.Factory<YourItemsFragment> {
    }
}
