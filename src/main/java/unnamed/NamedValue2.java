/*
 * Holds a non-null string that toString returns unchanged. A null argument throws
 * NullPointerException at construction.
 */
package unnamed;

public abstract class NamedValue2 extends ValueBase {
    public final String value;

    public NamedValue2(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
