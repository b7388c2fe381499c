package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * Holder of view lookup structures; the long-keyed array starts with capacity 10.
 */
public class ViewCacheHolder {
    public ArrayMapStore<View, ViewValues> itemAnimators = new ArrayMapStore<>();
    public SparseArray<View> sparseViews = new SparseArray<>();
    public LongKeyArray<View> ringBuffer = new LongKeyArray<>(10);
    public ArrayMapStore<String, View> keyedViews = new ArrayMapStore<>();
}
