/*
 * Parses a byte array into a ParsedMessage. A message obtained from the default instance is filled
 * by its registered schema, made immutable, and then checked for initialization. Decoding problems
 * surface as InvalidMessageException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoParser implements MessageParser {
    public static final MessageParser INSTANCE = new ProtoParser();

    public final Object parseFrom(byte[] bytes) throws InvalidMessageException {
        LiteMessage message = (LiteMessage) ParsedMessage.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        try {
            SchemaRegistry.INSTANCE.schemaFor(message).mergeFrom(message, bytes, 0, bytes.length, new DecoderRegisters());
            SchemaRegistry.INSTANCE.schemaFor(message).makeImmutable(message);
            if (message.memoizedHashCode != 0) {
                throw new RuntimeException();
            }
        } catch (IOException e) {
            // An InvalidMessageException wrapped in an IOException is rethrown unchanged, and
            // other IO errors keep only their message. Reading past the end of the array counts as
            // a truncated message.
            if (e.getCause() instanceof InvalidMessageException) {
                throw ((InvalidMessageException) e.getCause());
            }
            throw new InvalidMessageException(e.getMessage());
        } catch (IndexOutOfBoundsException unused) {
            throw InvalidMessageException.truncatedMessage();
        }
        boolean shouldMemoize = Boolean.TRUE;
        boolean initialized = true;
        byte byteValue = (Byte) message.dynamicMethod(1, null, null);
        // A cached byte of 1 means initialized and 0 means not. Any other value runs the schema
        // check and, because shouldMemoize is true, stores the outcome through dynamicMethod(2).
        if (byteValue != 1) {
            if (byteValue == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.INSTANCE.schemaFor(message).isInitialized(message);
                if (shouldMemoize) {
                    message.dynamicMethod(2, initialized ? message : null, null);
                }
            }
        }
        if (!initialized) {
            RuntimeException e = new UninitializedMessageException();
            throw new InvalidMessageException(e.getMessage());
        }
        return (ParsedMessage) message;
    }
}
