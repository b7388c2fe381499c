package unnamed;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The list adapter the screens share: a FastAdapter over one item list that a view model's stream
 * feeds. Subscribing it to an Observable of item lists replaces the shown items with each list.
 */
public class LanguageAdapter extends FastAdapter<IItem> implements Consumer<List<? extends IItem>> {
    private final ItemAdapter<IItem> itemAdapter = new ItemAdapter<>();

    public LanguageAdapter() {
        addAdapter(0, itemAdapter);
    }

    /**
     * Replaces the shown items with the given ones (a copy is kept, so the caller's list may change
     * afterwards).
     */
    public void setItems(List<? extends IItem> items) {
        itemAdapter.setNewList(new ArrayList<IItem>(items));
    }

    @Override
    public void accept(List<? extends IItem> items) {
        setItems(items);
    }
}
