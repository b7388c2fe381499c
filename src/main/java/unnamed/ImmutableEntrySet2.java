/*
 * Entry-set view over an immutable map, holding the map, the alternatingEntries array and an entry
 * count. Membership is decided by a key lookup in the map rather than by scanning the array.
 * Iteration and copying delegate to the list from the inherited cachedList(), and asList wraps
 * this set in a new MapEntryList on each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet2<K, V> extends AbstractImmutableSet<Map.Entry<K, V>> {
  public final transient AbstractImmutableMap<K, V> map;

  public final transient Object[] alternatingEntries;

  public final transient int entryCount;

  public ImmutableEntrySet2(AbstractImmutableMap<K, V> map, Object[] alternatingEntries, int entryCount) {
    this.map = map;
    this.alternatingEntries = alternatingEntries;
    this.entryCount = entryCount;
  }

  @Override
  public final int copyIntoArray(Object[] dst, int offset) {
    return cachedList().copyIntoArray(dst, offset);
  }

  @Override
  public final boolean contains(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      Object k = entry.getKey();
      Object v = entry.getValue();
      // Non-entries and entries with a null value are never members. For example, (k, v) counts
      // only if map.get(k) equals v.
      return v != null && v.equals(map.get(k));
    }
    return false;
  }

  @Override
  public final Iterator<Map.Entry<K, V>> iterator() {
    return listIterator();
  }

  @Override
  public final int size() {
    // Size is the stored entryCount and is not derived from alternatingEntries.
    return entryCount;
  }

  @Override
  public final AbstractImmutableList<Map.Entry<K, V>> asList() {
    return new MapEntryList(this);
  }

  @Override
  public final NoRemoveIterator<Map.Entry<K, V>> listIterator() {
    // The cast requires cachedList().iterator() to return a NoRemoveIterator; otherwise it throws
    // ClassCastException.
    return (NoRemoveIterator<Map.Entry<K, V>>) cachedList().iterator();
  }
}
