/*
 * Presents a map's entries as an immutable set, backed by an entry array and a fixed size.
 * Membership is decided by looking the key up in the map and comparing values. Iteration and array
 * copying both go through the list view built by createAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
    public final transient int size;
    public final transient ImmutableMapBase<K, V> map;
    public final transient Object[] entries;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final ImmutableListView<Map.Entry<K, V>> createAsList() {
        return new EntrySetListView(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)obj;
            Object object = entry.getKey();
            Object object2 = entry.getValue();
            // An entry with a null value never counts as contained, because only a non-null value
            // is compared. For example, the entry (k, null) returns false even when k is in the
            // map.
            if (object2 != null && object2.equals(this.map.get(object))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return this.readOnlyIterator();
    }

    @Override
    public final int copyIntoArray(Object[] objectArray, int n) {
        // Returns whatever index the list view's copy returns after writing the entries from n
        // onward.
        return this.asList().copyIntoArray(objectArray, n);
    }

    @Override
    public final ReadOnlyIterator<Map.Entry<K, V>> readOnlyIterator() {
        return (ReadOnlyIterator)this.asList().iterator();
    }
}
