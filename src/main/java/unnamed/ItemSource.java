/*
 * Callback type for Item values, with a nested Listener that is a ValueCallback factory for Item.
 */
package unnamed;

public abstract interface ItemSource
  extends ValueCallback<Item>
{
  public static abstract interface Listener
    extends ValueCallback.Factory<Item>
  {}
}
