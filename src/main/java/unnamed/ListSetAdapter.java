/*
 * Exposes an IndexedSet through the map-style MapCollectionBase interface by treating each element
 * as a key. Key and value index lookups both search the set, and put adds only the key. setValue
 * and getMap throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class ListSetAdapter extends MapCollectionBase {
    public final IndexedSet backing;

    public ListSetAdapter(IndexedSet set) {
        this.backing = set;
    }

    @Override
    public Object getKey(int index, int offset) {
        // Reads the element at index directly; offset is not used.
        return this.backing.elements[index];
    }

    @Override
    public Object setValue(int index, Object value) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public int indexOfKey(Object key) {
        return this.backing.indexOf(key);
    }

    @Override
    public int indexOfValue(Object value) {
        return this.backing.indexOf(value);
    }

    @Override
    public Map getMap() {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public void removeAt(int index) {
        this.backing.removeIndex(index);
    }

    @Override
    public void put(Object key, Object value) {
        this.backing.add(key);
    }

    @Override
    public int size() {
        return this.backing.size;
    }
}
