/*
 * Adds no state; both strings go unchanged to StringPairBase's constructor.
 */
package unnamed;

public class StringPairException extends StringPairBase {
    public StringPairException(String gameRegion, String modVersion) {
        super(gameRegion, modVersion);
    }
}
