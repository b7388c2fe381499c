/*
 * Holds one compiled pattern, anchored at both ends, so only the whole text can match; "#fff" or
 * "#12345" do not.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Tells whether a text is a colour that Color.parseColor reads: "#" and then six (RGB) or eight
 * (ARGB) hex digits.
 */
public final class HexColorValidator {

    public final Pattern pattern = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");
}
