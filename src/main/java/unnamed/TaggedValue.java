/*
 * Wraps a value with an int code and a read-only list. equals and hashCode look only at the value,
 * and toString logs and returns an empty string when the value is null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TaggedValue {
    public static final String EMPTY_STRING = new String("");
    public final int code;
    public final Object value;
    public final List<Integer> values;

    public TaggedValue(Integer code, Object value, List list, boolean flag, TaggedValueMarker marker) {
        this.code = code;
        this.value = value;
        // This is a view, not a copy: later changes to the caller's list show through it.
        this.values = Collections.unmodifiableList(list);
    }

    public final boolean equals(Object object) {
        return object instanceof TaggedValue && ((TaggedValue)object).value.equals(this.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        if (this.value == null) {
            Log2.log("Fail to convert a null object to string");
            return EMPTY_STRING;
        }
        return this.value.toString();
    }

    static {
        Integer.valueOf(0);
    }
}
