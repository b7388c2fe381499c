/*
 * Fills a table sized to protobuf's MethodToInvoke value count and indexed by ordinal. Codes 1
 * through 7 go to ordinals 3, 4, 2, 5, 6, 0, 1 respectively, so ordinal 0 reads 6. Any unlisted
 * ordinal reads 0. Each assignment has its own NoSuchFieldError handler.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ConnectionStateMap2 {

    public static final int[] stateIndex = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            stateIndex[3] = 1;
        } catch (NoSuchFieldError ignored) {

        }

        try {
            stateIndex[4] = 2;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            stateIndex[2] = 3;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            stateIndex[5] = 4;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            stateIndex[6] = 5;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            stateIndex[0] = 6;
        } catch (NoSuchFieldError ignored) {

        }
        try {
            stateIndex[1] = 7;
        } catch (NoSuchFieldError ignored) {

        }
    }
}
