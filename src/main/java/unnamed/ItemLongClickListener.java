package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes long clicks on an item view to the long-click hook, together with the item's adapter, position and item.
 */
@SuppressWarnings("unchecked")
public final class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemTouchListener clickHook;
    public final RecyclerView.ViewHolder viewHolder;

    public ItemLongClickListener(RecyclerView.ViewHolder holder, ItemTouchListener clickListener) {
        this.clickHook = clickListener;
        this.viewHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // the adapter holding this item is stored as a tag on the item view
        Object o = this.viewHolder.itemView.getTag(R2.fastadapter_item_adapter);
        // Views without that tag, or whose tag is not an ItemAdapter, are ignored.
        if (o instanceof ItemAdapter) {
            ItemAdapter adapter = (ItemAdapter) o;
            int position = adapter.getPosition(this.viewHolder);
            // NO_POSITION means the holder is no longer bound to an adapter position, so there is
            // no item to report.
            if (position != RecyclerView.NO_POSITION) {
                AdapterItem item = adapter.getItem(position);
                // clickHook must be an ItemLongClickHook, or the cast throws ClassCastException.
                if (item != null) {
                    ((ItemLongClickHook) clickHook).onItemLongClick(v, position, adapter, item);
                }
            }
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
