package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes long clicks on an item view to the long-click hook, together with the item's adapter, position and item.
 */
@SuppressWarnings("unchecked")
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final EventHook clickHook;
    public final RecyclerView.ViewHolder viewHolder;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, EventHook clickListener) {
        this.clickHook = clickListener;
        this.viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // the adapter holding this item is stored as a tag on the item view
        Object o = this.viewHolder.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item_adapter);
        // Views without that tag, or whose tag is not an ItemAdapter, are ignored.
        if (o instanceof FastAdapter) {
            FastAdapter adapter = (FastAdapter) o;
            int position = adapter.getHolderAdapterPosition(this.viewHolder);
            // NO_POSITION means the holder is no longer bound to an adapter position, so there is
            // no item to report.
            if (position != RecyclerView.NO_POSITION) {
                IItem item = adapter.getItem(position);
                // clickHook must be an ItemLongClickHook, or the cast throws ClassCastException.
                if (item != null) {
                    return ((LongClickEventHook) clickHook).onLongClick(v, position, adapter, item);
                }
            }
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
