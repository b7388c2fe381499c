/*
 * Static helpers for protobuf-style messages: hashing, null checks, UTF-8 decoding and
 * builder-based merging. The static initializer creates the shared empty byte array and runs a
 * decoder's bounds check on it. For a zero-length buffer that check passes, so loading the class
 * does not throw.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
  public static final byte[] EMPTY_BYTES;
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  static {
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    // Bounds check of the empty buffer as done when a decoder is created over it.
    int length = EMPTY_BYTES.length;
    int limit = length + 0;
    check: {
      ProtoParseException exception;
      if (length >= 0) {
        if (0 - 0 + length <= Integer.MAX_VALUE) {
          int pushedLimit = limit + 0 + 0;
          break check;
        }
        try {
          throw ProtoParseException.truncatedMessage();
        } catch (ProtoParseException e) {
          exception = e;
        }
      } else {
        try {
          throw ProtoParseException.negativeSize();
        } catch (ProtoParseException e) {
          exception = e;
        }
      }
      // Either parse failure is wrapped here; thrown from a static initializer, it would surface
      // as ExceptionInInitializerError.
      throw new IllegalArgumentException(exception);
    }
  }

  public static int hashBytes(int hashCode, byte[] bytes, int offset, int length) {
    for (int i = offset; i < offset + length; i++) {
      // Each byte is sign-extended before it is added, so 0xFF adds -1. Example: seed 2 and bytes
      // {1, 2} give (2*31+1)*31+2 = 1955.
      hashCode = (hashCode * 31) + bytes[i];
    }
    return hashCode;
  }

  /**
   * Folds the high 32 bits into the low ones, giving the same value as Long.hashCode; for example,
   * 0x100000001 gives 0.
   */
  public static int hashLong(long number) { return (int) (number ^ (number >>> 32)); }

  /**
   * Uses the same constants as Boolean.hashCode.
   */
  public static int hashBoolean(boolean value) { return value ? 1231 : 1237; }

  public static <T> T checkNotNull(T reference) {
    if (reference != null) {
      return reference;
    } else {
      throw new NullPointerException();
    }
  }


  public static Object getFieldValue(Object message, Object fieldDescriptor) {
    // Whatever the parameter names say, this turns message into a builder, merges fieldDescriptor
    // into it as a second message and returns buildPartial; arguments of other types fail with
    // ClassCastException.
    return ((GeneratedProtoMessage.Builder) ((AbstractProtoBuilder) ((ProtoMessage) message).toBuilder()).mergeFrom((ProtoMessage) fieldDescriptor)).buildPartial();
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference != null) {
      return reference;
    } else {
      throw new NullPointerException(errorMessage);
    }
  }

  public static String newStringUtf8(byte[] bytes) {
    // Malformed UTF-8 sequences become replacement characters rather than throwing.
    return new String(bytes, UTF_8);
  }

  public static int hashBytesNonZero(byte[] bytes) {
    // The length seeds the hash, and a result of 0 is turned into 1, so this never returns 0; an
    // empty array gives 1.
    int result = hashBytes(bytes.length, bytes, 0, bytes.length);
    return result == 0 ? 1 : result;
  }

}
