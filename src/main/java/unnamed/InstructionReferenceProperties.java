/*
 * Wraps a Function3 as an expression value whose only native method is "hasOwnProperty", taken
 * from a shared read-only table. supportsMethod and getNativeMethod both consult that table, so a
 * name can be called exactly when it is a key there.
 */
package unnamed;

import io.reactivex.functions.Function3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Expression value that wraps an instruction reference. */
public final class InstructionReferenceProperties extends ExpressionValue {
  public Function3 value;

  public static final Map<String, Function3> NATIVE_PROPERTIES;

  static {
    Map<String, Function3> properties = new HashMap<>();
    properties.put("hasOwnProperty", ObjectFunctions.HAS_OWN_PROPERTY);
    // Wrapping the map makes the table read-only once the class is initialized, so every instance
    // shares the same single entry.
    NATIVE_PROPERTIES = Collections.unmodifiableMap(properties);
  }

  public InstructionReferenceProperties(Function3 f) {
    this.value = f;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Iterator<ExpressionValue<?>> iterateChildren() {
    return ExpressionValue.iterateNamedChildren();
  }

  @Override
  public final boolean supportsMethod(String methodName) {
    return NATIVE_PROPERTIES.containsKey(methodName);
  }

  @Override
  public final Function3 getNativeMethod(String methodName) {
    if (supportsMethod(methodName)) {
      return NATIVE_PROPERTIES.get(methodName);
    } else {
      // An unsupported name throws here instead of returning null, so callers should check
      // supportsMethod first.
      throw new IllegalStateException(
          "Native Method " + methodName + " is not defined for type InstructionReference.");
    }
  }

  @Override
  public final String toString() {
    return this.value.toString();
  }
}
