/*
 * Lookup table for a switch over GeneratedMessageLite.MethodToInvoke, sized so every enum constant
 * has a slot.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EnumOrdinalMap2 {
    /**
     * Seven slots get case numbers 1 to 7, and any other slot stays 0, which matches no case. Each
     * store sits in its own try block, so a NoSuchFieldError skips only that entry.
     */
    public static final int[] METHOD_KIND_SWITCH = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        try {
            METHOD_KIND_SWITCH[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            METHOD_KIND_SWITCH[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
