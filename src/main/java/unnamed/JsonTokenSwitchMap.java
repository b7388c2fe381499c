package unnamed;

/**
 * Maps token kinds to the case numbers of a switch statement.
 */
public final class JsonTokenSwitchMap {
  /**
   * Indexed by ordinal; kinds not set below stay 0.
   */
  public static final int[] $SwitchMap$unnamed$JsonTokenType = new int[JsonTokenType.values().length];

  static {
    // Each entry is set on its own, so a constant missing at run time leaves only that entry at 0.
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.START_OBJECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.START_ARRAY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.END_ARRAY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.FIELD_NAME.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.END_OBJECT.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_TRUE.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_FALSE.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_NUMBER_FLOAT.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_NUMBER_INT.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_STRING.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$JsonTokenType[JsonTokenType.VALUE_NULL.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
  }
}
