/*
 * Sorted map built for few entries: up to maxSize entries live in a sorted list searched by binary
 * search, and the rest go to a TreeMap overflow. Every list key is smaller than every overflow
 * key. put keeps this by moving the list's largest entry into the overflow when the list is full,
 * and removing a list entry pulls the overflow's smallest entry back. After makeImmutable, each
 * mutator throws through checkMutable. equals and hashCode look at both parts.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Sorted by key and at most maxSize long; it starts as the shared empty list and becomes an
     * ArrayList on the first insert.
     */
    public List<SmallEntry> entries;
    /**
     * volatile publishes the lazily created view to other threads.
     */
    public volatile SmallMapEntrySet entrySetCache;
    public boolean isImmutable;
    public final int maxSize;
    /**
     * Holds the keys that sort after a full list; it stays the shared empty map until the first
     * overflow, then becomes a TreeMap.
     */
    public Map<K, V> overflowMap;
    /**
     * Descending view created together with the TreeMap in getOverflowMap.
     */
    public Map<K, V> descendingOverflowMap;

    public SmallSortedMap(int i, FieldSmallSortedMap fieldMap) {
        // maxSize fixes how many entries the list part can hold.
        this.maxSize = i;
        this.entries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    public static void ensureMutable(SmallSortedMap map) {
        map.checkMutable();
    }

    public static <FieldDescriptorType extends ExtensionDescriptor<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newFieldMap(int arraySize) {
        return new FieldSmallSortedMap(arraySize);
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            // Empty parts become the shared empty map instead of being wrapped; the list is not
            // wrapped, so only checkMutable guards it.
            this.overflowMap = this.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflowMap);
            Map<K, V> map = this.descendingOverflowMap;
            this.descendingOverflowMap = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            this.isImmutable = true;
        }
    }

    public final int indexOfKey(K key) {
        // The largest list key is compared first, so a key beyond the list costs one comparison.
        // Misses return -(insertion point + 1); with keys [10,20,30], key 40 gives -(2+2) = -4,
        // meaning insertion point 3.
        int size = this.entries.size() - 1;
        if (size >= 0) {
            int compareTo = key.compareTo(this.entries.get(size).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = key.compareTo(this.entries.get(i2).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        // Example: keys [10,20,30] and key 15 end with i = 1, so -2 is returned, meaning insertion
        // point 1.
        return -(i + 1);
    }

    public final int getArrayEntryCount() {
        return this.entries.size();
    }

    public final Map.Entry<K, V> getArrayEntryAt(int index) {
        return (Map.Entry<K, V>) (Map.Entry) this.entries.get(index);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowIterable() {
        if (this.overflowMap.isEmpty()) {
            return (Iterable<Map.Entry<K, V>>) (Iterable) EmptyEntrySet.ITERABLE;
        }
        return this.overflowMap.entrySet();
    }

    @Override
    public int size() {
        return this.entries.size() + this.overflowMap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        // Keys must be Comparable; once the list has entries, a null key throws
        // NullPointerException.
        return indexOfKey((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public V get(Object key) {
        Comparable comparable = (Comparable) key;
        int indexOfKey = indexOfKey((K) comparable);
        if (indexOfKey >= 0) {
            return (V) entries.get(indexOfKey).value;
        }
        // Keys not found in the list are looked up in the overflow.
        return (V) overflowMap.get(comparable);
    }

    @Override
    public V put(K key, V value) {
        return putEntry(key, value);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final V putEntry(K key, V value) {
        checkMutable();
        int indexOfKey = indexOfKey(key);
        if (indexOfKey >= 0) {
            SmallEntry entry = entries.get(indexOfKey);
            entry.owner.checkMutable();
            Object oldValue = entry.value;
            entry.value = value;
            return (V) oldValue;
        }
        checkMutable();
        // The first insert swaps the shared empty list for an ArrayList sized to maxSize.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList<>(maxSize);
        }
        int i = -(indexOfKey + 1);
        // An insertion point at or past maxSize means the key sorts after a full list; for
        // example, maxSize 2, list [10,20] and put 30 give i = 2, so 30 is put in the overflow.
        if (i >= maxSize) {
            return (V) getOverflowMap().put(key, value);
        }
        int size = entries.size();
        int i2 = maxSize;
        // A full list sends its largest entry to the overflow; for example, maxSize 2, list
        // [10,30] and put 20 move 30 out and leave [10,20].
        if (size == i2) {
            SmallEntry remove = entries.remove(i2 - 1);
            ((SortedMap) getOverflowMap()).put(remove.key, (V) remove.value);
        }
        entries.add(i, new SmallEntry(this, key, value));
        // A new key returns null, as Map.put does when there was no earlier mapping.
        return null;
    }

    public final V removeArrayEntryAt(int index) {
        checkMutable();
        V remove = (V) entries.remove(index).value;
        // Appending the overflow's smallest entry keeps the list sorted, because every overflow
        // key is larger than every list key.
        if (!overflowMap.isEmpty()) {
            Iterator<Entry<K, V>> it = getOverflowMap().entrySet().iterator();
            Entry next = it.next();
            entries.add(new SmallEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return remove;
    }

    @Override
    public V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int indexOfKey = indexOfKey((K) comparable);
        if (indexOfKey >= 0) {
            return removeArrayEntryAt(indexOfKey);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(comparable);
    }

    @Override
    public void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // The first overflow swaps the empty map for a TreeMap and creates its descending view;
        // later calls return that same TreeMap.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<>();
            descendingOverflowMap = ((TreeMap) overflowMap).descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        // Built on the first call and reused after that.
        if (entrySetCache == null) {
            entrySetCache = new SmallMapEntrySet(this, null);
        }
        return entrySetCache;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Other Map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int arrayEntryCount = getArrayEntryCount();
        // Maps of equal size whose list and overflow are split differently are compared through
        // their entry sets.
        if (arrayEntryCount != smallSortedMap.getArrayEntryCount()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        // With the same split, comparing the sorted lists position by position is enough.
        for (int i = 0; i < arrayEntryCount; i++) {
            if (!getArrayEntryAt(i).equals(smallSortedMap.getArrayEntryAt(i))) {
                return false;
            }
        }
        // The overflows are compared only when some entries overflowed.
        return arrayEntryCount != size ? overflowMap.equals(smallSortedMap.overflowMap) : true;
    }

    @Override
    public int hashCode() {
        // TreeMap's hashCode is the sum of its entry hashes, so the result is a sum over every
        // entry in both parts.
        int arrayEntryCount = getArrayEntryCount();
        int i = 0;
        for (int i2 = 0; i2 < arrayEntryCount; i2++) {
            i += entries.get(i2).hashCode();
        }

        if (overflowMap.size() <= 0) {
            return i;
        }

        return i + overflowMap.hashCode();

    }
}
