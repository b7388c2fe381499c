package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** A utility class for encoding strings into UTF-8 bytes. */
public final class Utf8Codec {
  /**
   * 55296..57343 is 0xD800..0xDFFF, the UTF-16 surrogate range.
   */
  private static boolean isSurrogate(char c) {
    return 55296 <= c && c <= 57343;
  }

  /**
   * The bytes are valid only when the final state is 0, meaning no multi-byte sequence is left
   * unfinished at limit.
   */
  public static boolean isValidUtf8(byte[] bytes, int i, int limit) {
    return IMPLEMENTATION.partialIsValidUtf8(0, bytes, i, limit)
        == 0;
  }

  // Computes the decoder state for a sequence whose lead byte sits at i - 1 and whose
  // remaining bytes end at limit.
  public static int partialState(byte[] bytes, int i, int limit) {
    // Requires i >= 1 and at most two trailing bytes; any larger count throws AssertionError.
    byte byte1 = bytes[i - 1];
    int count = limit - i;
    if (count != 0) {
      if (count != 1) {
        if (count == 2) {
          return threeByteState(byte1, bytes[i], bytes[i + 1]);
        } else {
          throw new AssertionError();
        }
      } else {
        return twoByteState(byte1, bytes[i]);
      }
    } else {
      return leadByteState(byte1);
    }
  }

  // The state helpers below pack the pending bytes into one value, or return -1 when malformed.
  public static int leadByteState(int byte1) {
    // Signed bytes above -12, which are ASCII 0x00-0x7F and 0xF5-0xFF, give -1.
    return byte1 > -12 ? -1 : byte1;
  }

  public static int twoByteState(int byte1, int byte2) {
    // A byte <= -65 is 0x80-0xBF, a continuation byte.
    if (byte1 <= -12
        && byte2 <= -65) {
      // << binds tighter than ^, so each later byte is shifted before the XOR.
      return byte1 ^ byte2 << 8;
    } else {
      return -1;
    }
  }

  public static int threeByteState(int byte1, int byte2, int byte3) {
    if (byte1 <= -12
        && byte2 <= -65
        && byte3 <= -65) {
      return byte1 ^ byte2 << 8 ^ byte3 << 16;
    } else {
      return -1;
    }
  }
  /**
   * Gets the encoded length of the specified {@link CharSequence}.
   *
   * @throws IllegalArgumentException if the given string contains invalid surrogates and is not a
   *     valid Unicode string.
   */

  public static int encodedLength(CharSequence sequence) {
    int utf16Length = sequence.length();
    int utf8Length = utf16Length;

    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // This is 1 exactly when c > 0x7f, adding the second byte of a two-byte char. For example,
        // c = 0xE9 gives 127 - 233 = -106, and -106 >>> 31 = 1.
        utf8Length += (0x7f - c) >>> 31;
      } else {
        // The general pass counts everything from i onward, so this loop stops.
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }

    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  private static int encodedLengthGeneral(CharSequence sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31;
      } else {
        // Chars of 0x800 or more need 3 bytes, 1 already counted. A surrogate pair adds 2 over its
        // two counted chars, giving 4 bytes.
        utf8Length += 2;
        if (Utf8Codec.isSurrogate(c)) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          // codePointAt returns the lone char when no valid pair starts here, so a value below
          // 0x10000 means an unpaired surrogate.
          if (cp < 0x10000) {
            throw new UnpairedSurrogateException(i, utf16Length);
          }
          // Skips the low surrogate, which was counted with its pair.
          i++;
        }
      }
    }
    return utf8Length;
  }

  /**
   * Encodes the given characters to the target {@code byte[]}. This method assumes the target is
   * big enough to hold the encoded {@link CharSequence}. Use {@link #encodedLength(CharSequence)}
   * to get the exact amount of required space to encode the {@link CharSequence}.
   *
   * @return The index of the target array after the last byte written.
   */
  public static int encodeUtf8(
      CharSequence in, byte[] out, int offset, int length) {
    return IMPLEMENTATION.encodeUtf8(in, out, offset, length);
  }

  /**
   * Encodes the given {@link CharSequence} into a {@link ByteBuffer} using UTF-8 and advances the
   * buffer's position past the written bytes.
   */
  public static void encodeUtf8Buffer(CharSequence in, ByteBuffer out) {
    Utf8EncoderBase encoder = IMPLEMENTATION;
    // Array offsets and positions differ by arrayOffset. With arrayOffset 4 and position 10,
    // writing 6 bytes returns 20, and the position becomes 16.
    if (out.hasArray()) {
      int oldPos = out.position();
      int arrayOffset = out.arrayOffset();
      int outPos = oldPos + arrayOffset;
      int outIndex = encodeUtf8(in, out.array(), outPos, out.remaining());
      ((Buffer) out).position(outIndex - arrayOffset);
    } else if (out.isDirect()) {
      // Direct buffers are handled by the selected implementation.
      encoder.encodeUtf8Buffer(in, out);
    } else {
      // Buffers without an accessible backing array.
      Utf8EncoderBase.encodeUtf8Default(in, out);
    }
  }

  /**
   * The Unsafe-based encoder is chosen only when both platform flags are set.
   */
  public static final Utf8EncoderBase IMPLEMENTATION =
      PlatformSupport.AVAILABLE && PlatformSupport.HAS_UNSAFE_ARRAY_OPERATIONS
          ? new UnsafeUtf8Encoder()
          : new Utf8Encoder();
}
