/*
 * Provides the event hooks for one fastadapter item type.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.EventHook;

import java.util.List;

public interface ItemGroupsSource<Item extends IItem> {
    public abstract List<EventHook<Item>> getEventHooks();
}
