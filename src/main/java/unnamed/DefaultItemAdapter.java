package unnamed;

/**
 * A {@link GenericItemAdapter} whose model type is the item type itself.
 */
public class DefaultItemAdapter<Item extends AdapterItem> extends GenericItemAdapter<Item, Item> {

  public DefaultItemAdapter() {
    // The unchecked cast lets the single shared DEFAULT factory serve any Item type.
    super((ItemFactory<Item, Item>) (ItemFactory) ItemFactory.DEFAULT);
  }
}
