package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Default adapter that exposes no item views; subclasses implement onItemTouch.
 */
public abstract class ItemTouchListenerAdapter<Item extends AdapterItem> implements ItemTouchListener<Item> {
    public abstract boolean onItemTouch(View v, int event, ItemListAdapter<Item> adapter, Item item);

    @Override
    public View getItemView(RecyclerView.c0 viewHolder) {
        return null;
    }

    @Override
    public List<View> getItemViews(RecyclerView.c0 viewHolder) {
        return null;
    }
}
