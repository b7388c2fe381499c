package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;

/**
 * default implementation for the ItemTouchListener
 */
public abstract class AbstractTouchHandler<Item extends IItem> implements EventHook<Item> {

    /**
     * @param viewHolder the current viewHolder
     * @return null, no sub view by default
     */
    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // Subclasses override this to supply a specific child view of the item.
        return null;
    }

    /**
     * @param viewHolder the current viewHolder
     * @return null, no related views by default
     */
    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        // Callers must handle null here, not an empty list.
        return null;
    }

    /**
     * do something with the touch event
     */
    public abstract boolean handleTouch(View view, MotionEvent event, int position, FastAdapter<Item> fastAdapter, Item item);
}
