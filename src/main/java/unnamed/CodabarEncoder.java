/*
 * Turns a Codabar string into a row of modules (true = bar, false = space). encode first checks
 * the start and end guards or adds them, then counts the modules, then writes each character's
 * pattern, looked up in CodabarDecoder's SYMBOLS and SYMBOL_PATTERNS tables. Both guards must come
 * from the same set. Only digits, '-', '$' and SPECIAL_CHARS may sit between them.
 */
package unnamed;

public final class CodabarEncoder extends BaseCodeSpec {

    public static final char[] GUARDS_A = {'A', 'B', 'C', 'D'};

    /**
     * Alternate guard letters; each is drawn with the bar pattern of the GUARDS_A letter in the
     * same slot.
     */
    public static final char[] GUARDS_B = {'T', 'N', '*', 'E'};

    public static final char DEFAULT_GUARD = GUARDS_A[0];

    public static final char[] SPECIAL_CHARS = {'/', ':', '+', '.'};

    @Override
    public boolean[] encode(String contents) {
        // Input of 0 or 1 characters cannot carry both guards, so it is wrapped: "5" becomes
        // "A5A". A lone "A" becomes "AAA", and the length loop then rejects its middle 'A'.
        if (contents.length() < 2) {
        // Can't have a start/end guard, so tentatively add default guards
        contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Verify input and calculate encoded length.
            char firstChar = Character.toUpperCase(contents.charAt(0));
            char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsNormal = CodabarDecoder.arrayContains(GUARDS_A, firstChar);
            boolean endsNormal = CodabarDecoder.arrayContains(GUARDS_A, lastChar);
            boolean startsAlt = CodabarDecoder.arrayContains(GUARDS_B, firstChar);
            boolean endsAlt = CodabarDecoder.arrayContains(GUARDS_B, lastChar);
            // Guards are compared upper-cased, so "a12a" passes. A mixed pair such as "A12T"
            // throws, and so does a guard at only one end.
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else already has valid start/end
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else already has valid start/end
            } else {
                // Doesn't start with a guard
                if (endsNormal || endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else doesn't end with guard either, so add a default
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }
        // The start character and the end character are encoded to 10 length each.
        int resultLength = 20;
        // Only the inner characters are checked here. Each set bit in a pattern becomes a
        // two-module wide element and each clear bit a one-module element, so a character spans 7
        // modules plus its set-bit count. The sums below assume 2 set bits for digits, '-' and '$'
        // and 3 for the rest. Example "A12A": 20 + 9 + 9 + 3 gaps = 41.
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' ||
                    contents.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodabarDecoder.arrayContains(SPECIAL_CHARS, contents.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException(
                        "Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // A blank is placed between each character.
        resultLength += contents.length() - 1;

        boolean[] result = new boolean[resultLength];
        int position = 0;

        for (int index = 0; index < contents.length(); index++) {
            // Upper-casing lets lower-case guards match the table; digits and symbols are not
            // changed by it.
            char c = Character.toUpperCase(contents.charAt(index));
            if (index == 0 || index == contents.length() - 1) {
                // The start/end chars are not in the symbol table.
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }
            int code = 0;
            for (int i = 0; i < CodabarDecoder.SYMBOLS.length; i++) {
                // Found any, because the characters were checked above.
                if (c == CodabarDecoder.SYMBOLS[i]) {
                    code = CodabarDecoder.SYMBOL_PATTERNS[i];
                    break;
                }
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Bits are read from bit 6 down, starting with a bar. A clear bit flips the color and
            // moves on. A set bit first writes one module and loops without advancing (counter
            // becomes 1), then writes a second module of the same color and flips, which gives a
            // wide element.
            while (bit < 7) { // A character consists of 7 digit.
                result[position] = color;
                position++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip the color.
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // A single space separates characters and none follows the end guard, which matches
            // the contents.length() - 1 gaps counted earlier.
            if (index < contents.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
