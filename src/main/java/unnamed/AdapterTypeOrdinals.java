/*
 * Holds a table from enum positions to small case numbers, sized by the count of
 * GeneratedMessageLite.MethodToInvoke values and filled once when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class AdapterTypeOrdinals {
  // Switch table indexed by the ordinal of each ProtoMessage.Operation value
  public static final int[] SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

  static {
    // Positions past the seven assigned here keep the array default 0.
    try {
      SWITCH_MAP[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[6] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[0] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      SWITCH_MAP[1] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
