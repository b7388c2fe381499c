/*
 * Presents a SortedEntryMap as a set of its entries and keeps no state of its own: size, clear,
 * iteration and membership all go straight to backingMap, so a change made through either one
 * shows in the other. An entry is a member when the map's value for its key equals the entry's
 * value, with null matching null through the identity check. add and remove test membership first
 * and report whether they changed the map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final SortedEntryMap backingMap;


    public MapEntrySet(SortedEntryMap backingMap, SortedMapMarker marker) {
        this.backingMap = backingMap;
    }


    @Override
    public boolean add(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (!this.contains(entry)) {
            // Adding an entry that is already present returns false and leaves the map untouched.
            // Keys must be Comparable, or the cast throws ClassCastException.
            this.backingMap.putEntry((Comparable) ((Object) entry.getKey()), (Object) entry.getValue());
            return true;
        }
        return false;
    }


    @Override
    public void clear() {
        this.backingMap.clear();
    }


    @Override
    public boolean contains(Object object) {
        Object object2;
        Map.Entry entry = (Map.Entry) object;
        Object object3 = this.backingMap.get(entry.getKey());
        if (object3 == (object2 = entry.getValue()) || object3 != null && object3.equals(object2)) {
            return true;
        }
        return false;
    }


    @Override
    public Iterator iterator() {
        return new SortedEntryIterator(this.backingMap, null);
    }


    @Override
    public boolean remove(Object object) {
        Map.Entry entry = (Map.Entry) object;
        if (this.contains(entry)) {
            // Only an entry whose value matches is removed, so removing (k, 2) when k maps to 1
            // returns false and keeps k.
            this.backingMap.remove(entry.getKey());
            return true;
        }
        return false;
    }


    @Override
    public int size() {
        return this.backingMap.size();
    }
}
