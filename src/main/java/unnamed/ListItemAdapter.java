/*
 * Holds the base view holder that adapts FastAdapter's item callbacks to the app's ListItem rows.
 * FastAdapter calls bindView and unbindView with an IItem, and the holder casts it to ListItem
 * before handing it to the subclass's bind and unbind. Every item bound through such a holder must
 * therefore implement ListItem, or the cast throws ClassCastException; payloads pass through
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

/**
 * View holders of the app's list rows.
 */
public final class ListItemAdapter {

    private ListItemAdapter() {
    }

    /**
     * A holder that binds one {@link ListItem}: bind fills the row's views, unbind releases what
     * bind started (image loads, subscriptions).
     */
    public abstract static class BindingViewHolder extends FastAdapter.ViewHolder<IItem> {

        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ListItem item, List payloads);

        public abstract void unbind(ListItem item);

        @Override
        public void bindView(IItem item, List<Object> payloads) {
            bind((ListItem) item, payloads);
        }

        @Override
        public void unbindView(IItem item) {
            unbind((ListItem) item);
        }
    }
}
