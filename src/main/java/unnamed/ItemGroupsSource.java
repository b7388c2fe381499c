package unnamed;

import java.util.List;

/**
 * Exposes groups as touch listeners typed to the same item kind.
 */
public interface ItemGroupsSource<Item extends AdapterItem> {
    public abstract List<ItemTouchListener<Item>> getGroups();
}
