/*
 * Null-safe emptiness test for strings; the static block only obtains a Logger for this class.
 */
package unnamed;

import java.util.logging.Logger;

public final class StringUtils {

    static {
        Logger.getLogger(StringUtils.class.getName());
    }

    /**
     * True for null and for a string of length 0; whitespace counts as content.
     */
    public static boolean isNullOrEmpty(final String string) {
        return string == null || string.isEmpty();
    }
	
}
