/*
 * Encodes an 8-digit UPC-E string into 51 modules: a start guard, six data digits and an end
 * guard. The check digit at index 7 picks a parity mask from UpcEDecoder, and the mask decides
 * which of two pattern sets each data digit uses. The digit at index 0 is never drawn itself.
 */
package unnamed;

import java.util.Map;

public final class UpcEWriter extends FixedLengthCodeSpec {

    @Override
    public Grid encode(final String contents, final CodeFormat format, final int width, final int height,
            final Map<EncodeHint, ?> hints)
    {
        if (format != CodeFormat.UPC_E)
        {
            throw new IllegalArgumentException("Can only encode UPC_E, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(final String str)
    {
        if (str.length() != 8)
        {
            throw new IllegalArgumentException(
                    "Requested contents should be 8 digits long, but got " + str.length());
        }

        // parseInt throws NumberFormatException if this position is not a digit.
        int check = Integer.parseInt(str.substring(7, 8));
        int parities = UpcEDecoder.CHECK_DIGIT_PARITIES[check];

        // Start guard, six digits of seven modules, end guard.
        boolean[] result = new boolean[3 + 7 * 6 + 6];
        int position = 0;

        position += BaseCodeSpec.appendPattern(result, position, CodeConstants.START_END_GUARD, true);
        for (int i = 1; i <= 6; i++)
        {
            int digit = Integer.parseInt(str.substring(i, i + 1));
            // Digit 1 tests mask bit 5 and digit 6 tests bit 0. A set bit adds 10 to pick the
            // second pattern set, so a 4 whose bit is set uses DIGIT_PATTERNS[14].
            if ((parities >> (6 - i) & 1) == 1)
            {
                digit += 10;
            }
            position += BaseCodeSpec.appendPattern(result, position, CodeConstants.DIGIT_PATTERNS[digit], false);
        }

        // The return value is not needed, since nothing follows the end guard.
        BaseCodeSpec.appendPattern(result, position, CodeConstants.UPCE_END_GUARD, false);

        return result;
    }
}
