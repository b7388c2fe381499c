package unnamed;

import java.nio.ByteBuffer;

/**
 * UTF-8 validator and encoder that work directly on byte and char arrays.
 */
public final class Utf8Encoder extends Utf8Handler {

    /**
     * Returns 0 for complete valid input and -1 for malformed input; otherwise it returns a
     * nonzero state describing a truncated trailing sequence.
     */
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            // Finish the sequence the previous chunk left pending: its lead byte and up to two
            // more, then this chunk's first bytes, are checked on their own.
            byte[] pending = {(byte) state, (byte) ~(state >> 8), (byte) (state >> 16), 0};
            int have = pending[1] == 0 ? 1 : pending[2] == 0 ? 2 : 3;
            int need = pending[0] < (byte) 0xE0 ? 2 : pending[0] < (byte) 0xF0 ? 3 : 4;
            while (have < need && index < limit) {
                pending[have++] = bytes[index++];
            }
            int pendingState = partialIsValidUtf8(0, pending, 0, have);
            if (pendingState != 0) {
                return pendingState;
            }
        }
        // Skip trivially valid bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            // All bytes were ASCII.
            return 0;
        }
        while (index < limit) {
            byte prev = bytes[index++];
            if (prev < 0) {
                // Classify non-trivially-valid bytes using a decision tree.
                if (prev < (byte) 0xE0) {
                    // byte is in [C0..DF], consume the next one.
                    if (index >= limit) {
                        // Not enough bytes
                        return prev;
                    }
                    if (prev < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                        // [C0..C1] (non-canonical short sequence),
                        // or second byte is not in [80..BF]
                        return -1;
                    }
                } else if (prev < (byte) 0xF0) {
                    // byte is in [E0..EF], consume the next two.
                    if (index >= limit - 1) {
                        // Not enough bytes
                        return Utf8Codec.partialState(bytes, index, limit);
                    }
                    byte second = bytes[index++];
                    if (second > (byte) 0xBF                              // second byte is not in [80..BF]
                            || (prev == (byte) 0xE0 && second < (byte) 0xA0) // overlong sequence
                            || (prev == (byte) 0xED && second > (byte) 0x9F)) { // surrogate
                        return -1;
                    }
                    if (bytes[index++] > (byte) 0xBF) {
                        // third byte is not in [80..BF]
                        return -1;
                    }
                } else {
                    // byte is in [F0..F7], consume the next three.
                    if (index >= limit - 2) {
                        // Not enough bytes
                        return Utf8Codec.partialState(bytes, index, limit);
                    }
                    int second = bytes[index++];
                    // The range check uses the sign of the sum. After F0 the second byte must be
                    // at least 90 (F0 8F is overlong); after F4 it must be below 90 (F4 90 is
                    // above U+10FFFF). F5..F7 always fail.
                    if (second > (byte) 0xBF // second byte is not in [80..BF]
                            || (second + 0x70) + (prev << 28) >> 30 != 0 // code point out of range
                            || bytes[index++] > (byte) 0xBF // third byte is not in [80..BF]
                            || bytes[index++] > (byte) 0xBF) { // fourth byte is not in [80..BF]
                        return -1;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Writes into out[offset, offset+length) and returns the index just past the last byte
     * written. Running out of room throws ArrayIndexOutOfBoundsException; an unpaired surrogate
     * throws InvalidSurrogateException.
     */
    @Override
    public final int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int j = offset;
        int i = 0;
        int limit = offset + length;
        // Copy the leading ASCII run directly.
        for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
            out[j + i] = (byte) c;
        }
        // The whole input was ASCII and fitted, so the slow path is skipped.
        if (i == utf16Length) {
            return j + utf16Length;
        }
        j += i;
        for (char c; i < utf16Length; i++) {
            c = in.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
                // 0xF<<6 truncates to the lead byte 0xC0. For example, U+00E9 becomes C3 A9.
                out[j++] = (byte) ((0xF << 6) | (c >>> 6));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && j <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8
                // bytes
                out[j++] = (byte) ((0xF << 5) | (c >>> 12));
                // 0xF<<5 truncates to 0xE0 above. For example, U+20AC becomes E2 82 AC.
                out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & c));
            } else if (j <= limit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17
                // bits, four UTF-8 bytes
                final char low;
                // A valid pair advances i past the low surrogate, consuming two chars.
                if (i + 1 == in.length()
                        || !Character.isSurrogatePair(c, (low = in.charAt(++i)))) {
                    throw new InvalidSurrogateException((i - 1), utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                // 0xF<<4 truncates to 0xF0. For example, U+1F600 becomes F0 9F 98 80.
                out[j++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[j++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw the
                // surrogate exception instead of an ArrayIndexOutOfBoundsException.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (i + 1 == in.length()
                        || !Character.isSurrogatePair(c, in.charAt(i + 1)))) {
                    throw new InvalidSurrogateException(i, utf16Length);
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }

    @Override
    public final void encodeUtf8Buffer(CharSequence in, ByteBuffer out) {
        Utf8Handler.encodeToBuffer(in, out);
    }
}
