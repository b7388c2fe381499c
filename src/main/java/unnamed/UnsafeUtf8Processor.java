package unnamed;

public final class UnsafeUtf8Processor extends Utf8Processor {
  /**
   * Returns 0 when the range ends on a complete character, -1 on malformed input, otherwise a
   * state for a sequence cut off at limit.
   */
  @Override
  public final int partialValidate(int state, byte[] bytes, int index, int limit) {
    // OR-ing the three values sets the sign bit only if index or limit is negative or limit
    // exceeds the array length.
    if ((index | limit | (bytes.length - limit)) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
    }
    long offset = index;
    int remaining = (int) (limit - offset);

    // Count the leading ASCII bytes; inputs shorter than 16 bytes are not pre-scanned.
    int skipped = 0;
    if (remaining >= 16) {
      long scanOffset = offset;
      while (skipped < remaining && UnsafeAccess.a(bytes, scanOffset++) >= 0) {
        skipped++;
      }
    }
    remaining -= skipped;
    offset += skipped;

    while (true) {
      // Skip ASCII bytes; byte1 ends up holding the first non-ASCII byte.
      int byte1 = 0;
      while (remaining > 0) {
        byte1 = UnsafeAccess.a(bytes, offset++);
        if (byte1 < 0) {
          break;
        }
        remaining--;
      }
      // The loop breaks before decrementing for a non-ASCII byte, so remaining is still positive
      // whenever one was found.
      if (remaining == 0) {
        return 0;
      }
      remaining--;

      // Signed comparisons: (byte) 0xE0 is -32, so continuation bytes 0x80-0xBF also land in this
      // branch and are rejected by the 0xC2 test.
      if (byte1 < (byte) 0xE0) {
        // Two-byte form.
        if (remaining == 0) {
          return byte1;
        }
        remaining--;

        // 0xC0 and 0xC1 are illegal bytes in a two-byte character sequence because they
        // would represent a 2-byte encoding for a codepoint which should have been
        // encoded with 1 byte (< 0x7f).
        if (byte1 < (byte) 0xC2
            // byte2 trailing-byte test
            || UnsafeAccess.a(bytes, offset++) > (byte) 0xBF) {
          return -1;
        }
      } else if (byte1 < (byte) 0xF0) {
        // Three-byte form.
        if (remaining < 2) {
          return validatePartialTail(bytes, byte1, offset, remaining);
        }
        remaining -= 2;

        int byte2 = UnsafeAccess.a(bytes, offset++);
        if ( // byte2 trailing-byte test
            byte2 > (byte) 0xBF
                // overlong? 5 most significant bits must not all be zero
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                // check for illegal surrogate codepoints
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                // byte3 trailing-byte test
                || UnsafeAccess.a(bytes, offset++) > (byte) 0xBF) {
          return -1;
        }
      } else {
        // Four-byte form.
        if (remaining < 3) {
          return validatePartialTail(bytes, byte1, offset, remaining);
        }
        remaining -= 3;

        int byte2 = UnsafeAccess.a(bytes, offset++);
        if ( // byte2 trailing-byte test
            byte2 > (byte) 0xBF
                // Check that 1 <= plane <= 16.
                || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                // byte3 trailing-byte test
                || UnsafeAccess.a(bytes, offset++) > (byte) 0xBF
                // byte4 trailing-byte test
                || UnsafeAccess.a(bytes, offset++) > (byte) 0xBF) {
          return -1;
        }
      }
    }
  }

  /**
   * Returns the partial-decoding state for a multi-byte sequence cut off at the end of the input.
   */
  public static int validatePartialTail(byte[] bytes, int byte1, long offset, int remaining) {
    // remaining is known to be 0, 1 or 2
    switch (remaining) {
      case 0:
        return Utf8Checks.a(byte1);
      case 1:
        return Utf8Checks.a(byte1, UnsafeAccess.a(bytes, offset));
      case 2:
        return Utf8Checks.a(byte1, UnsafeAccess.a(bytes, offset), UnsafeAccess.a(bytes, offset + 1));
      default:
        throw new AssertionError();
    }
  }

  /**
   * Returns the index just past the last byte written, not the byte count.
   */
  @Override
  public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    long outIx = offset;
    final long limit = outIx + length;
    final int inLimit = in.length();
    if (inLimit > length || out.length - length < offset) {
      // Not even enough room for an ASCII-encoded string.
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing " + in.charAt(inLimit - 1) + " at index " + (offset + length));
    }

    int inIx = 0;
    // No room check is needed here: the guard above ensures length is at least the number of
    // chars.
    for (char c; inIx < inLimit && (c = in.charAt(inIx)) < 0x80; ++inIx) {
      UnsafeAccess.a(out, outIx++, (byte) c);
    }
    if (inIx == inLimit) {
      // We're done, it was ASCII encoded.
      return (int) outIx;
    }

    for (char c; inIx < inLimit; ++inIx) {
      c = in.charAt(inIx);
      // Every branch also checks room, so a character that does not fit drops through to the final
      // else.
      if (c < 0x80 && outIx < limit) {
        UnsafeAccess.a(out, outIx++, (byte) c);
      } else if (c < 0x800 && outIx <= limit - 2) { // 11 bits, two UTF-8 bytes
        // 0xF << 6 is 0x3C0; the byte cast keeps 0xC0 as the lead marker. E.g. c = 0xE9 becomes
        // 0xC3 0xA9.
        UnsafeAccess.a(out, outIx++, (byte) ((0xF << 6) | (c >>> 6)));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & c)));
      } else
      // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
      // bytes
      if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
          && outIx <= limit - 3) { // 16 bits, three UTF-8 bytes
        UnsafeAccess.a(out, outIx++, (byte) ((0xF << 5) | (c >>> 12)));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & (c >>> 6))));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & c)));
      } else if (outIx <= limit - 4) {
        // Surrogates 0xD800-0xDFFF may only appear as a high/low pair, which encodes a
        // code point outside of the BMP.
        char low;
        // ++inIx consumes the low surrogate, so the loop increment then moves past the whole pair.
        if (inIx + 1 == inLimit || !Character.isSurrogatePair(c, (low = in.charAt(++inIx)))) {
          throw new UnpairedSurrogateException(inIx - 1, inLimit);
        }
        // Decode Surrogate Pair
        int codePoint = Character.toCodePoint(c, low);
        UnsafeAccess.a(out, outIx++, (byte) ((0xF << 4) | (codePoint >>> 18)));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
        UnsafeAccess.a(out, outIx++, (byte) (0x80 | (0x3F & codePoint)));
      } else {
        // Out of room: an unpaired surrogate is reported as such, anything else as an
        // index error.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (inIx + 1 == inLimit || !Character.isSurrogatePair(c, in.charAt(inIx + 1)))) {
          throw new UnpairedSurrogateException(inIx, inLimit);
        }
        throw new ArrayIndexOutOfBoundsException(
            "Failed writing " + c + " at index " + outIx);
      }
    }
    return (int) outIx;
  }
}
