/*
 * Empty generic type parameterised by a nano protobuf message type and a value type.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;

public class FieldExtension<ContainingType extends MessageNano, Type> {
}
