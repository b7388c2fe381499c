package unnamed;

import com.mikepenz.fastadapter.IInterceptor;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ModelAdapter;

/**
 * A {@link GenericItemAdapter} whose model type is the item type itself.
 */
public class DefaultItemAdapter<Item extends IItem> extends ModelAdapter<Item, Item> {

  public DefaultItemAdapter() {
    // The unchecked cast lets the single shared DEFAULT factory serve any Item type.
    super((IInterceptor<Item, Item>) (IInterceptor) IInterceptor.DEFAULT);
  }
}
