/*
 * Base FastAdapter event hook for touch handling, in which subclasses implement onItemTouch. Both
 * bind methods return null unless a subclass overrides them.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.EventHook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemTouchListenerAdapter<Item extends IItem> implements EventHook<Item> {
    public abstract boolean onItemTouch(View v, int event, FastAdapter<Item> adapter, Item item);

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        // Returning null here and from onBindMany means this base class names no view to attach
        // to.
        return null;
    }

    @Override
    public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {
        return null;
    }
}
