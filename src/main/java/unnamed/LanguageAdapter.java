/*
 * A FastAdapter with a single ItemAdapter at slot 0 that is also an RxJava Consumer. A list stream
 * can subscribe it directly, and each emission replaces every row. Row clicks go out as positions
 * on a PublishSubject.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's list adapter: shows whatever items a view model stream emits (it is the Consumer the
 * stream subscribes) and reports the position of each clicked row on itemClicks.
 */
public final class LanguageAdapter extends FastAdapter<IItem> implements Consumer<List<? extends IItem>> {
    public final ItemAdapter<IItem> items = new ItemAdapter<>();
    public final PublishSubject<Integer> itemClicks = PublishSubject.create();

    public LanguageAdapter() {
        addAdapter(0, items);
        withOnClickListener(new OnClickListener<IItem>() {
            @Override
            public boolean onClick(View v, IAdapter<IItem> adapter, IItem item, int position) {
                // The position is the adapter position at click time. PublishSubject replays
                // nothing, so subscribers that arrive later miss earlier clicks. Returning true
                // marks the click as handled.
                itemClicks.onNext(position);
                return true;
            }
        });
    }

    public final PublishSubject<Integer> getItemClicks() {
        return itemClicks;
    }

    /**
     * Replaces the shown rows.
     */
    public final void setItems(List<? extends IItem> newItems) {
        // The list is copied into a new ArrayList, so the adapter never holds the caller's list; a
        // null list throws here.
        items.set(new ArrayList<IItem>(newItems));
    }

    @Override
    public void accept(List<? extends IItem> newItems) {
        setItems(newItems);
    }
}
