package unnamed;

/**
 * A list row that a {@link ListItemAdapter.BindingViewHolder} binds: the holder receives the row
 * itself and casts it to its own item class.
 */
public interface ListItem {
}
