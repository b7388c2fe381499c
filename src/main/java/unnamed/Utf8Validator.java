package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** Validator for UTF-8 strings. */
public abstract class Utf8Validator {

  /** Validates a byte array range containing a putative UTF-8 string. */
  public final boolean isValid(byte[] buffer, int offset, int length) {
    // Starts from state 0, so the range must be complete on its own. A sequence cut off at the end
    // leaves a nonzero state, and the result is false.
    return processState(0, buffer, offset, offset + length) == 0;
  }

  /**
   * Performs validation that is resumable across several calls. Calling this method with partial
   * UTF-8 strings can be used to validate large UTF-8 strings progressively.
   *
   * @param state the result of a previous call to the method, or 0 to start.
   * @param buffer the byte array containing the bytes to check.
   * @param offset where to start checking in the byte array.
   * @param limit the index just past the last byte to check.
   * @return 0 if the checked bytes end a valid UTF-8 sequence.
   */
  public abstract int processState(int state, byte[] buffer, int offset, int limit);

  /** Decodes a UTF-8 byte sequence into a String. */
  public abstract String decodeUtf8(byte[] buffer, int offset, int length) throws InvalidProtocolBufferException;

  /** Writes {@code in} as UTF-8 bytes into {@code out} between {@code outIx} and {@code outLim}. */
  public abstract int processChars(CharSequence in, byte[] out, int outIx, int outLim);
}
