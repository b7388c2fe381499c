/*
 * Map entry view whose stored values are lazy fields: the key passes through, getValue returns the
 * field's current message, and setValue swaps a new message into the same field object.
 */
package unnamed;

import java.util.Map;

public final class LazyEntry<K>
    implements Map.Entry<K, Object>
{

    public Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry entry, LazyFieldAccess access)
    {
        this.entry = entry;
    }

    @Override
    public final K getKey()
    {
        return entry.getKey();
    }

    @Override
    public final Object getValue()
    {
        // An absent value returns null; a present one returns the held message.
        if (entry.getValue() != null)
        {
            LazyField.c();
            LazyFieldBase lazyField = entry.getValue();
            return lazyField.value;
        }
        return null;
    }

    @Override
    public final Object setValue(Object value)
    {
        // Only messages are accepted; any other value throws before the field is touched.
        if (!(value instanceof MessageLite2))
        {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        LazyFieldBase lazyField = entry.getValue();
        MessageLite2 message = (MessageLite2) value;
        MessageLite2 previous = lazyField.value;
        // cachedData is cleared together with the value swap, and the previous message is returned
        // as Map.Entry.setValue requires.
        lazyField.cachedData = null;
        lazyField.value = message;
        return previous;
    }
}
