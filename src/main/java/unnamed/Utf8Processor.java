/*
 * Array-based UTF-8 codec. decodeUtf8 turns a byte range into a String; processState validates a
 * chunk and can resume a sequence split across chunks; processChars encodes a CharSequence into a
 * byte range. The two byte-reading methods skip a leading ASCII run, then step one sequence at a
 * time by lead byte: below -32 means two bytes, below -16 three, otherwise four. decodeUtf8 takes
 * a start index plus a size, while the other two stop at an exclusive limit.
 */
package unnamed;

public final class Utf8Processor extends Utf8Validator {
  @Override
  public final String decodeUtf8(byte[] bytes, int index, int size) throws MalformedDataException {
        // ORing index, size and the bytes left after the range gives a negative value exactly when
        // one of them is negative. For example, length 10, index 8 and size 5 leave -3, which
        // throws.
        if (((index | size) | ((bytes.length - index) - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // size chars always suffice: each byte yields at most one char, and a four-byte sequence
        // yields only two.
        char[] chars = new char[size];
        int charCount = 0;
        // Fast path for a leading run of ASCII bytes.
        while (index < limit) {
            byte b = bytes[index];
            if (!Helpers.isOneByte(b)) {
                break;
            }
            index++;
            chars[charCount] = (char) b;
            charCount++;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (!Helpers.isOneByte(byte1)) {
                if (byte1 < -32) {
                    // Each branch first checks that the whole sequence fits before limit, so a
                    // sequence cut off at the end throws instead of reading past the range.
                    if (next >= limit) {
                        throw MalformedDataException.invalidUtf8();
                    }
                    Helpers.handleTwoBytes(byte1, bytes[next], chars, charCount);
                    charCount++;
                    index = next + 1;
                } else if (byte1 < -16) {
                    if (next >= limit - 1) {
                        throw MalformedDataException.invalidUtf8();
                    }
                    int third = next + 1;
                    Helpers.handleThreeBytes(byte1, bytes[next], bytes[third], chars, charCount);
                    charCount++;
                    index = third + 1;
                } else {
                    if (next >= limit - 2) {
                        throw MalformedDataException.invalidUtf8();
                    }
                    int third = next + 1;
                    int fourth = third + 1;
                    Helpers.handleFourBytes(byte1, bytes[next], bytes[third], bytes[fourth], chars, charCount);
                    // A four-byte sequence decodes to a surrogate pair.
                    charCount += 2;
                    index = fourth + 1;
                }
            } else {
                chars[charCount] = (char) byte1;
                index = next;
                int nextCount = charCount + 1;
                // Copies any further ASCII bytes straight across. charCount is refreshed at the
                // top of each pass, so it ends one past the last char written, whether the run
                // stops at limit or at a non-ASCII byte.
                while (true) {
                    charCount = nextCount;
                    if (index >= limit) {
                        break;
                    }
                    byte b3 = bytes[index];
                    if (!Helpers.isOneByte(b3)) {
                        break;
                    }
                    index++;
                    nextCount = charCount + 1;
                    chars[charCount] = (char) b3;
                }
            }
        }
        // Multi-byte sequences produce fewer chars than bytes, so only the filled prefix of chars
        // becomes the String.
        return new String(chars, 0, charCount);
    }

  /**
   * Returns 0 when the sequence carried in by state plus the bytes from index to limit are
   * complete, valid UTF-8. Returns -1 on an invalid byte. Otherwise it returns a nonzero value for
   * a sequence cut off at limit.
   */
  @Override
  public final int processState(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            // Finish the sequence the previous chunk left pending: its lead byte and up to two
            // more, then this chunk's first bytes, are checked on their own.
            byte[] pending = {(byte) state, (byte) ~(state >> 8), (byte) (state >> 16), 0};
            // A continuation byte is always negative, never zero, so the first zero slot gives the
            // count of saved bytes.
            int have = pending[1] == 0 ? 1 : pending[2] == 0 ? 2 : 3;
            // The lead byte fixes the total length. For example, -30 (0xE2) is at least -32 and
            // below -16, so three bytes are needed.
            int need = pending[0] < -32 ? 2 : pending[0] < -16 ? 3 : 4;
            while (have < need && index < limit) {
                pending[have++] = bytes[index++];
            }
            // Validates the pending sequence on its own. A nonzero result, invalid or still
            // incomplete because this chunk ran out, is returned unchanged.
            int pendingState = processState(0, pending, 0, have);
            if (pendingState != 0) {
                return pendingState;
            }
        }
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte byte1 = bytes[index];
            if (byte1 < 0) {
                if (byte1 < -32) {
                    if (next >= limit) {
                        // A two-byte lead that is the last byte is itself returned as the state.
                        return byte1;
                    }
                    // Leads -64 and -63 (0xC0, 0xC1) could only encode overlong forms of ASCII.
                    if (byte1 < -62) {
                        return -1;
                    }
                    index = next + 1;
                    // Continuation bytes lie in -128..-65 (0x80..0xBF); any higher value is
                    // invalid.
                    if (bytes[next] > -65) {
                        return -1;
                    }
                } else if (byte1 < -16) {
                    if (next >= limit - 1) {
                        // Fewer than three bytes remain, so the state built by
                        // Utf8State.incompleteState from the tail is returned.
                        return Utf8State.incompleteState(bytes, next, limit);
                    }
                    int third = next + 1;
                    byte byte2 = bytes[next];
                    // After 0xE0 (-32) the second byte must be at least 0xA0 (-96) to rule out
                    // overlong forms. After 0xED (-19) it must be below 0xA0 to exclude surrogate
                    // code points.
                    if (byte2 > -65 || ((byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96))) {
                        return -1;
                    }
                    index = third + 1;
                    if (bytes[third] > -65) {
                        return -1;
                    }
                } else {
                    if (next >= limit - 2) {
                        return Utf8State.incompleteState(bytes, next, limit);
                    }
                    int third = next + 1;
                    int byte2 = bytes[next];
                    // Rejects overlong and out-of-range four-byte sequences in one test. With lead
                    // -16 (0xF0), byte1 << 28 is 0: second byte -113 (0x8F) gives -1 >> 30 = -1
                    // and is rejected, while -112 (0x90) gives 0 and passes. Lead -12 (0xF4) adds
                    // 4 << 28, so -112 gives 1 and is rejected, which caps code points at
                    // 0x10FFFF.
                    if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0) {
                        return -1;
                    }
                    int fourth = third + 1;
                    if (bytes[third] > -65) {
                        return -1;
                    }
                    index = fourth + 1;
                    if (bytes[fourth] > -65) {
                        return -1;
                    }
                }
            } else {
                index = next;
            }
        }
        return 0;
    }

  /**
   * Writes sequence as UTF-8 into bytes from offset, never at or past limit, and returns the
   * position after the last byte written. An unpaired surrogate or too little room throws.
   */
  @Override
  public final int processChars(CharSequence sequence, byte[] bytes, int offset, int limit) {
        int index;
        int written;
        char ch;
        int length = sequence.length();
        int nextIndex = 0;
        while (true) {
            index = nextIndex;
            if (index >= length || index + offset >= limit || (ch = sequence.charAt(index)) >= 128) {
                break;
            }
            bytes[index + offset] = (byte) ch;
            nextIndex = index + 1;
        }
        if (index == length) {
            return offset + length;
        }
        int position = offset + index;
        while (index < length) {
            char current = sequence.charAt(index);
            if (current < 128 && position < limit) {
                written = position + 1;
                bytes[position] = (byte) current;
            } else if (current < 2048 && position <= limit - 2) {
                int second = position + 1;
                bytes[position] = (byte) ((current >>> 6) | 960);
                int after = second + 1;
                bytes[second] = (byte) ((current & '?') | 128);
                written = after;
            } else if ((current < 55296 || 57343 < current) && position <= limit - 3) {
                int second = position + 1;
                bytes[position] = (byte) ((current >>> '\f') | 480);
                int third = second + 1;
                bytes[second] = (byte) (((current >>> 6) & 63) | 128);
                written = third + 1;
                bytes[third] = (byte) ((current & '?') | 128);
            } else if (position <= limit - 4) {
                int lowIndex = index + 1;
                if (lowIndex == sequence.length()) {
                    throw new SurrogatePairException(index - 1, length);
                }
                char low = sequence.charAt(lowIndex);
                if (!Character.isSurrogatePair(current, low)) {
                    throw new SurrogatePairException(index, length);
                }
                int codePoint = Character.toCodePoint(current, low);
                int second = position + 1;
                bytes[position] = (byte) ((codePoint >>> 18) | 240);
                int third = second + 1;
                bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                int fourth = third + 1;
                bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                bytes[fourth] = (byte) ((codePoint & 63) | 128);
                written = fourth + 1;
                // Moves onto the low surrogate, so the increment below steps past the whole pair.
                index = lowIndex;
            } else {
                // When room runs out, a surrogate without its partner reports the pairing error
                // first; any other char gets an out-of-bounds error.
                if (55296 <= current && current <= 57343
                        && (index + 1 == sequence.length() || !Character.isSurrogatePair(current, sequence.charAt(index + 1)))) {
                    throw new SurrogatePairException(index, length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + current + " at index " + position);
            }
            index++;
            position = written;
        }
        return position;
    }
}
