package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class AbstractFastItem<Item extends IItem & IClickable, VH extends RecyclerView.ViewHolder> extends AbstractItem<Item, VH> implements IItem<Item, VH>, IClickable<Item>, ListItem {
    public ItemSource2<Item> primaryAdapter;
    public ItemSource2<Item> secondaryAdapter;
    public long identifier = -1;
    public boolean enabled = true;
    public boolean selected = false;
    public boolean selectable = true;

    public VH createViewHolder(ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params; RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return wrapViewHolder(itemView);
    }

    /**
     * Creates the view holder for an inflated item view.
     *
     * @param itemView the view inflated from the item's layout
     * @return the viewHolder which will be used for this item
     */
    public abstract VH wrapViewHolder(View itemView);

    /**
     * Equality looks only at identifier and the exact runtime class, so two items of one class
     * still holding the default identifier -1 compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        AbstractFastItem that = (AbstractFastItem) o;
        return !(identifier != that.identifier);

    }

    @Override
    public int hashCode() {
        return Long.valueOf(identifier).hashCode();
    }

    /**
     * The row type; items name it through getItemId (an id of their layout) or override getType.
     */
    @Override
    public int getType() {
        return getItemId();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getItemId() {
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    public VH getViewHolder(View itemView) {
        return wrapViewHolder(itemView);
    }
}
