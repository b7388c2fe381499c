/*
 * Builds, once at class load, a table from each Jackson JsonToken ordinal to a small case number,
 * so a switch can branch on token kind.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps token kinds to the case numbers of a switch statement.
 */
public final class JsonTokenSwitchMap {
  /**
   * Sized to every JsonToken constant; tokens not assigned below keep 0, which matches no case.
   */
  public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonToken.values().length];

  static {
    // Each assignment is guarded on its own, so a constant missing from the Jackson version on the
    // classpath only leaves its slot at 0 instead of failing class initialization.
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.START_OBJECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      // For example, the slot at START_ARRAY's ordinal holds 2.
      $SwitchMap$unnamed$JsonTokenType[JsonToken.START_ARRAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.END_ARRAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.FIELD_NAME.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.END_OBJECT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_TRUE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_FALSE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_NUMBER_FLOAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_NUMBER_INT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_STRING.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonToken.VALUE_NULL.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
  }
}
