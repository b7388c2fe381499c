/*
 * Callbacks reporting that a contiguous range of items was inserted or removed.
 */
package unnamed;

public abstract interface RangeChangeListener
{
  public abstract void onItemRangeInserted(int paramInt1, int paramInt2);
  
  public abstract void onItemRangeRemoved(int paramInt1, int paramInt2);
}
