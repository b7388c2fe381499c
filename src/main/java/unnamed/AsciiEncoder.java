/*
 * Performs one step of ASCII-mode encoding for the message held in EncoderContext. Each call reads
 * from context.pos and either appends codewords to context.buffer and advances pos, or switches
 * context.encodingMode. A run of two or more digits is packed two at a time into one codeword.
 * Otherwise lookupMode may pick another mode, and the call appends a latch codeword and returns
 * without consuming input, so the caller's next step encodes that character in the new mode.
 */
package unnamed;

public final class AsciiEncoder implements ResultCallback2 {
    public AsciiEncoder() {
    }

    @Override
    public void onResult(EncoderContext context) {
        CharSequence msg = context.msg;
        int pos = context.pos;
        int len = msg.length();
        int digitCount = 0;
        // Count the consecutive digits starting at the current position.
        if (pos < len) {
            char ch = msg.charAt(pos);
            while (EncoderUtils.isDigit(ch) && pos < len) {
                digitCount++;
                pos++;
                if (pos < len) {
                    ch = msg.charAt(pos);
                }
            }
        }

        if (digitCount >= 2) {
            // Re-reads from context.pos because the local pos was advanced by the counting loop.
            int d1 = context.msg.charAt(context.pos);
            int d2 = context.msg.charAt(context.pos + 1);
            if (!EncoderUtils.isDigit((char) d1) || !EncoderUtils.isDigit((char) d2)) {
                throw new IllegalArgumentException("not digits: " + Character.valueOf((char) d1) + Character.valueOf((char) d2));
            } else {
                d1 = d1 - 48;
                d2 = d2 - 48;
                StringBuilder buffer = context.buffer;
                // Example: "47" gives 4*10+7 = 47, encoded as 177, so digit pairs fill codewords
                // 130 through 229.
                char encoded = (char)(130 + (d1 * 10 + d2));
                buffer.append(encoded);
                context.pos = context.pos + 2;
            }
        } else {
            int c = context.readCurrentChar();
            // Passing 0 asks for a mode change starting from this mode, and a result of 0 means
            // staying in it.
            int newMode = EncoderUtils.lookupMode(context.msg, context.pos, 0);
            if (newMode != 0) {
                char latchChar;
                // Each case appends its latch codeword and sets the new mode without advancing
                // pos, and a mode number outside 1 to 5 throws.
                switch(newMode) {
                    case 1:
                        latchChar = 230;
                        context.buffer.append(latchChar);
                        context.encodingMode = 1;
                        return;
                    case 2:
                        latchChar = 239;
                        context.buffer.append(latchChar);
                        context.encodingMode = 2;
                        return;
                    case 3:
                        latchChar = 238;
                        context.buffer.append(latchChar);
                        context.encodingMode = 3;
                        return;
                    case 4:
                        latchChar = 240;
                        context.buffer.append(latchChar);
                        context.encodingMode = 4;
                        return;
                    case 5:
                        latchChar = 231;
                        context.buffer.append(latchChar);
                        context.encodingMode = 5;
                        return;
                    default:
                        throw new IllegalStateException(StringBuilders.concat("Illegal mode: ", newMode));
                }
            } else if (EncoderUtils.isExtendedChar((char)c)) {
                char encoded = 235;
                context.buffer.append(encoded);
                encoded = (char)(c - 128 + 1);
                context.buffer.append(encoded);
                context.pos = context.pos + 1;
            } else {
                // Example: 'A' (65) becomes 66.
                char encoded = (char)(c + 1);
                context.buffer.append(encoded);
                context.pos = context.pos + 1;
            }
        }

    }
}
