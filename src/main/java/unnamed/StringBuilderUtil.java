/*
 * A static helper. The private constructor prevents instances from being created.
 */
package unnamed;

/**
 * Starts a StringBuilder with a prefix, as string concatenation does.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
