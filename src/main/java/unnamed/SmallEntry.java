/*
 * Mutable key-value entry tied to an owning SmallSortedMap. compareTo orders entries by key alone.
 * equals and hashCode follow the Map.Entry contract, so these entries compare correctly with other
 * Map.Entry types. setValue calls SmallSortedMap.ensureMutable on the owner before replacing the
 * value.
 */
package unnamed;

import java.util.Map;

/**
 * Entry implementation for {@link SmallSortedMap}.
 */
public final class SmallEntry implements Comparable<SmallEntry>, Map.Entry<Comparable, Object>
{
  public final SmallSortedMap owner;
  public final Comparable key;
  public Object value;

  public SmallEntry(SmallSortedMap owner, Comparable key, Object value)
  {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public final int compareTo(SmallEntry smallEntry)
  {
    // A null key throws here, although equals and hashCode accept null. Keys must also be mutually
    // comparable.
    return this.key.compareTo(smallEntry.key);
  }

  @Override
  public final boolean equals(Object object)
  {
    boolean result;

    if (object != this) {

      // Any Map.Entry can be equal to this one, not only a SmallEntry. Keys and values are each
      // compared with null-aware equals.
      if (object instanceof Map.Entry) {

        Map.Entry entry = (Map.Entry) object;

        Object entryKey = entry.getKey();

        if (this.key == null ? entryKey == null : (this.key).equals(entryKey)) {

          Object value = this.value;

          Object entryValue = entry.getValue();

          boolean principalResult = value == null ? entryValue == null : (value).equals(entryValue);

          if (!principalResult) {

            result = false;
          } else {

            result = true;
          }

        } else {

          result = false;
        }

      } else {

        result = false;
      }

    } else {
      result = true;
    }

    return result;
  }

  @Override public final Comparable getKey()
  {
    return this.key;
  }

  @Override
  public final Object getValue()
  {
    return this.value;
  }

  @Override
  public final int hashCode()
  {
    int result;

    Comparable key = this.key;
    int keyhashCode;

    if (key == null) {
      keyhashCode = 0;
    } else {
      keyhashCode = key.hashCode();
    }

    Object value = this.value;
    int valueHashCode;

    if (value == null) {
      valueHashCode = 0;
    } else {
      valueHashCode = value.hashCode();
    }

    // Each null counts as hash 0, as Map.Entry specifies. For example, a key hash of 5 and a value
    // hash of 3 give 5 XOR 3 = 6.
    result = keyhashCode ^ valueHashCode;

    return result;
  }

  @Override
  public final Object setValue(Object value)
  {
    // The new value is written only after this call returns normally.
    SmallSortedMap.ensureMutable(owner);

    Object previous = this.value;

    this.value = value;

    // Returns the replaced value, which may be null.
    return previous;
  }

  @Override
  public final String toString()
  {

    StringBuilder stringbuilder;

    String keyAsString = String.valueOf(this.key);

    String valueAsString = String.valueOf(this.value);

    // The extra 1 in the capacity covers the "=" separator. Null parts print as "null", so key "a"
    // with value 1 gives "a=1".
    stringbuilder = new StringBuilder(1 + keyAsString.length() + valueAsString.length());

    stringbuilder.append(keyAsString);
    stringbuilder.append("=");
    stringbuilder.append(valueAsString);

    String result = stringbuilder.toString();

    return result;
  }
}
