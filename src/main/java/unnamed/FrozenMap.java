/*
 * Insertion-ordered map that rejects null keys and values and can be made read-only by setting
 * mutable to false. Once it is read-only, put, putAll, remove and clear throw
 * UnsupportedOperationException. equals and hashCode compare byte-array values by content, so two
 * maps holding equal arrays are equal and hash alike. EMPTY is a shared frozen instance. copy
 * returns a new mutable map, and later edits to the copy do not reach this one.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map that can be toggled immutable via {@link #mutable}.  When immutable, its {@code #put()},
 * {@code #putAll()}, {@code #remove()} and {@code #clear()} throw
 * {@link UnsupportedOperationException}.
 */
public final class FrozenMap<K, V> extends LinkedHashMap<K, V> {
  public static final FrozenMap EMPTY;

  public boolean mutable = true;

  static {
    EMPTY = new FrozenMap();
    EMPTY.mutable = false;
  }

  public FrozenMap() {
  }

  public FrozenMap(Map<K, V> map) {
    super(map);
  }

  /**
   * Byte arrays are hashed by content to match equals. EnumLite values throw
   * UnsupportedOperationException, and a null argument throws NullPointerException.
   */
  public static int hashValue(Object obj) {
    if (obj instanceof byte[]) {
      return Internal.hashCode((byte[]) obj);
    } else if (obj instanceof Internal.EnumLite) {
      throw new UnsupportedOperationException();
    } else {
      return obj.hashCode();
    }
  }

  public final FrozenMap<K, V> copy() {
    return isEmpty() ? new FrozenMap<K, V>() : new FrozenMap<>(this);
  }

  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // When the map has no entries, the shared immutable empty set is returned instead of the live
    // view.
    return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Map)) {
      return false;
    }
    Map<K, V> other = (Map<K, V>) obj;
    if (this != other) {
      if (size() != other.size()) {
        return false;
      }
      for (Map.Entry<K, V> entry : entrySet()) {
        if (!other.containsKey(entry.getKey())) {
          return false;
        }
        V value = entry.getValue();
        V otherValue = other.get(entry.getKey());
        // Values that are both byte arrays are compared by content. All other values are compared
        // with equals.
        if (value instanceof byte[] && otherValue instanceof byte[]) {
          if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
            return false;
          }
        } else if (!value.equals(otherValue)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      // Each entry contributes its key hash XOR its value hash. Summing these makes the result
      // independent of iteration order.
      result += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
    }
    return result;
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    Objects.requireNonNull(key);
    if (value == null) {
      throw new NullPointerException();
    }
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    checkMutable();
    // Every entry is checked before any is inserted, so a null key or value throws and leaves this
    // map unchanged.
    for (K key : map.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(map.get(key));
    }
    super.putAll(map);
  }

  @Override
  public final V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }
}
