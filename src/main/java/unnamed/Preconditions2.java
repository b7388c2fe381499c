/*
 * Static argument checks, a long comparison and null-safe equality, with the equality also exposed
 * as an Rx BiPredicate.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;

public final class Preconditions2 {
    public static final BiPredicate<Object, Object> EQUALS_PREDICATE = new EqualsPredicate();

    public static final class EqualsPredicate implements BiPredicate<Object, Object> {
        @Override
        public final boolean test(Object first, Object second) {
            return equal(first, second);
        }
    }

    public static int checkPositive(int value, String name) {
        if (value > 0) {
            return value;
        }
        // For value 0 and name "count", the message is "count > 0 required but it was 0"; the
        // builder capacity is only a sizing hint.
        StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 24);
        sb.append(name);
        sb.append(" > 0 required but it was ");
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static int compareLongs(long left, long right) {
        return left < right ? -1 : left > right ? 1 : 0;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(message);
    }

    public static boolean equal(Object first, Object second) {
        // Two nulls are equal through the identity test; a null first argument with a non-null
        // second gives false without calling equals.
        return first == second || (first != null && first.equals(second));
    }
}
