/*
 * Declares the per-type operations on messages: creation, parsing a byte range, serialization and
 * sizing, merging, equality, hashing, initialization checks and freezing.
 */
package unnamed;

public interface MessageSchema<T> {
    boolean isInitialized(T message);

    void writeTo(T message, MessageWriter writer);

    void mergeFrom(T message, byte[] data, int position, int limit, DecodeRegistry registry) throws ProtoParseException;

    void makeImmutable(T message);

    T newInstance();

    int computeHashCode(T message);

    boolean isEqual(T first, T second);

    void mergeMessages(T target, T source);

    int getSerializedSize(T message);
}
