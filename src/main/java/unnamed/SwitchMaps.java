package unnamed;

/**
 * Ordinal lookup tables for switches over the token enums.
 */
public final class SwitchMaps {
    /**
     * Indexed by enum ordinal, so a reordered or extended enum still maps correctly; unlisted
     * constants stay 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ReaderToken = new int[ReaderToken.values().length];
    public static final int[] $SwitchMap$unnamed$ParserToken;

    static {
        // Each entry is guarded separately so a constant missing at run time leaves only that slot
        // at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.END_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.NUMBER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[ReaderToken.NAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Sized from the current enum, so a new constant never overflows the table.
        $SwitchMap$unnamed$ParserToken = new int[ParserToken.values().length];
        try {
            $SwitchMap$unnamed$ParserToken[ParserToken.START_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ParserToken[ParserToken.START_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
