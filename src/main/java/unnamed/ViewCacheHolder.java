/*
 * Groups four view lookup tables: TransitionValues keyed by view, and views keyed by int, by long
 * and by string. All start empty, and the long-keyed array starts with capacity 10.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import com.transitionseverywhere.TransitionValues;

public class ViewCacheHolder {
    public ArrayMap<View, TransitionValues> itemAnimators = new ArrayMap<>();
    public SparseArray<View> sparseViews = new SparseArray<>();
    public LongSparseArray<View> ringBuffer = new LongSparseArray<>(10);
    public ArrayMap<String, View> keyedViews = new ArrayMap<>();
}
