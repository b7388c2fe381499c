/*
 * Maps positions of Status.table.values to case numbers 1 through 7. The array is sized to the
 * length of a copy of that table, and each position not set below stays 0.
 */
package unnamed;

public final class SwitchMapHolder {
    /**
     * For example, position 3 maps to case 1 and position 0 to case 6.
     */
    public static final int[] switchMap = new int[((int[]) Status.table.values.clone()).length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
