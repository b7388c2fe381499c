/*
 * Map built on SimpleArrayMap's storage: a hashes array plus an array that holds each key at slot
 * 2i and its value at 2i+1, with count entries in use. Basic map operations come from the
 * superclass. entrySet, keySet and values are created lazily on one shared MapCollections adapter,
 * which forwards size, lookups, writes and removals back to this map, so the views read and change
 * the same arrays.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K,V> extends SimpleArrayMap<K,V> implements Map<K,V> {
    /**
     * Adapter created on first call to getCollectionsView and reused afterwards; it also caches
     * the three collection views.
     */
    public MapCollections<K, V> view;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    /**
     * Copies another SimpleArrayMap; a null argument leaves this map as the superclass constructor
     * made it.
     */
    public ArrayMap(SimpleArrayMap<? extends K, ? extends V> map) {
        if (map != null) {
            int otherCount = map.count;
            // Capacity is reserved before copying so the arraycopy targets are long enough: 3
            // source entries need 3 hash slots and 6 array slots.
            ensureCapacity(count + otherCount);
            // An empty map takes both arrays wholesale in the source's order; otherwise each pair
            // goes through put, which replaces keys already present.
            if (count == 0) {
                if (otherCount > 0) {
                    System.arraycopy(map.hashes, 0, hashes, 0, otherCount);
                    System.arraycopy(map.array, 0, array, 0, otherCount << 1);
                    count = otherCount;
                }
            } else {
                for (int i = 0; i < otherCount; i++) {
                    put(map.keyAt(i), map.valueAt(i));
                }
            }
        }
    }

    public final MapCollections<K, V> getCollectionsView() {
        if (view == null) {
            view = new MapCollections<K, V>() {
                @Override
                public int getSize() {
                    return ArrayMap.this.count;
                }

                @Override
                public int indexOfKey(Object key) {
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                public Object entryAt(int index, int offset) {
                    // Offset 0 selects the key and 1 the value; index 2 with offset 1 reads slot
                    // 5.
                    return ArrayMap.this.array[(index << 1) + offset];
                }

                @Override
                public V setValueAt(int index, V value) {
                    SimpleArrayMap map = ArrayMap.this;
                    // Overwrites the value slot in place, leaving hashes and the key untouched,
                    // and returns the previous value.
                    int valueIndex = (index << 1) + 1;
                    Object[] item = map.array;
                    Object oldValue = item[valueIndex];
                    item[valueIndex] = value;
                    return (V) oldValue;
                }

                @Override
                public void putEntry(K key, V value) {
                    ArrayMap.this.put(key, value);
                }

                @Override
                public Map<K, V> getMap() {
                    return ArrayMap.this;
                }

                @Override
                public int indexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                public void removeAt(int index) {
                    ArrayMap.this.removeAt(index);
                }

                @Override
                public void clearMap() {
                    ArrayMap.this.clear();
                }
            };
        }
        return view;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // The sum is only an upper bound: keys already present here are overwritten by put without
        // adding entries.
        int size = count + map.size();
        ensureCapacity(size);
        Iterator<? extends Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<? extends K, ? extends V> item = iterator.next();
            put(item.getKey(), item.getValue());
        }
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Each view is created once on the shared adapter, so repeated calls return the same
        // instance.
        MapCollections<K, V> collections = getCollectionsView();
        if (collections.entrySet == null) {
            collections.entrySet = collections.new EntrySet();
        }
        return collections.entrySet;
    }

    @Override
    public Set<K> keySet() {
        MapCollections<K, V> collections = getCollectionsView();
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet;
    }

    @Override
    public Collection<V> values() {
        MapCollections<K, V> collections = getCollectionsView();
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }
        return collections.values;
    }
}
