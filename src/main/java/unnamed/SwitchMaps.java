/*
 * Builds two lookup tables indexed by enum ordinal, one for Gson's JsonToken and one for Jackson's
 * JsonToken. Each listed constant maps to a small case number, and the tables are filled once in
 * the static initializer. Any constant not listed keeps 0. For example, Gson's END_DOCUMENT stays
 * 0, and so does every Jackson token except START_ARRAY and START_OBJECT.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

/**
 * Ordinal lookup tables for switches over the token enums.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ReaderToken = new int[JsonToken.values().length];
    public static final int[] $SwitchMap$unnamed$ParserToken;

    static {
        // Each assignment has its own catch. If a constant is missing from the enum at run time,
        // only that entry stays 0, and class initialization still completes.
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.END_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.END_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.NUMBER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ReaderToken[JsonToken.NAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Sized from Jackson's enum, so its length is independent of the Gson table above.
        $SwitchMap$unnamed$ParserToken = new int[com.fasterxml.jackson.core.JsonToken.values().length];
        try {
            $SwitchMap$unnamed$ParserToken[com.fasterxml.jackson.core.JsonToken.START_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ParserToken[com.fasterxml.jackson.core.JsonToken.START_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
