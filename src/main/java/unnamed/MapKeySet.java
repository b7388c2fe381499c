/*
 * Presents an immutable map's keys as an immutable set. Iteration, the list view and array copying
 * all go to the supplied key list, while size and membership are answered by the map itself. The
 * key list is assumed to hold exactly the map's keys in the order iteration should use.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K> extends ImmutableSet<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient AbstractImmutableList<K> keyList;

    public MapKeySet(ImmutableMap<K, ?> map, AbstractImmutableList<K> keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final Iterator iterator() {
        return keyIterator();
    }

    @Override
    public final NoRemoveIterator<K> keyIterator() {
        return (NoRemoveIterator<K>) keyList.iterator();
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present whenever the map lookup returns a non-null value.
        return map.get(object) != null;
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final AbstractImmutableList<K> asList() {
        return keyList;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return keyList.copyIntoArray(dst, offset);
    }
}
