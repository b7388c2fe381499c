/*
 * Read-only list over the entries of an ImmutableEntrySet2, building a new immutable key-value
 * entry on each get from the map's alternating key and value array.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends AbstractImmutableList {
    public final ImmutableEntrySet2 map;

    public MapEntryList(ImmutableEntrySet2 map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        // Valid indexes run from 0 to entryCount - 1; anything else fails here before the array is
        // read.
        MapsUtils.checkElementIndex(index, this.map.entryCount);
        Object[] entries = this.map.alternatingEntries;
        // Keys and values are stored alternately in one array.
        int i = index * 2;
        // For index 2 the key is entries[4] and the value entries[5].
        return new AbstractMap.SimpleImmutableEntry<>(entries[i], entries[i + 1]);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
