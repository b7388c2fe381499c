/*
 * An immutable value built either from explicit numbers or from a JSON object; the getters return
 * the two group numbers.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A QR code form the SDK accepts: a regular expression and the numbers of its groups that hold
 * the dispenser serial and pin.
 */
public final class UrlPattern {

    public final String regex;
    public final int firstGroup;
    public final int secondGroup;

    public UrlPattern(String regex, int firstGroup, int secondGroup) {
        this.regex = regex;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
    }

    /** Reads {"regex": .., "firstGroup": .., "secondGroup": ..}; a missing value reads as empty or 0. */
    public UrlPattern(JSONObject json) {
        // optString and optInt do not throw on a missing key, so a partial object still builds. In
        // Java regular expressions, group 0 is the whole match.
        this(json.optString("regex", ""), json.optInt("firstGroup", 0), json.optInt("secondGroup", 0));
    }

    public int getFirstGroup() {
        return firstGroup;
    }

    public int getSecondGroup() {
        return secondGroup;
    }
}
