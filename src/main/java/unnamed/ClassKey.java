/*
 * Value key pairing a Class with a strict flag: two keys are equal only when both the class and
 * the flag match, and hashCode mixes the same two fields so equal keys hash alike.
 */
package unnamed;

public class ClassKey {
    public final Class<?> type;
    public final boolean strict;

    public ClassKey(Class type, boolean strict, KeyMarker marker) {
        this.type = type;
        this.strict = strict;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassKey)) {
            return false;
        } else {
            ClassKey that = (ClassKey) other;
            if (that.type.equals(this.type) && that.strict == this.strict) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        return (type.hashCode() ^ 1000003) * 1000003 ^ (Boolean.valueOf(strict)).hashCode();
    }
}
