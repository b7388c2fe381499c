/*
 * StringPair subtype that passes both strings to its parent unchanged.
 */
package unnamed;

public final class PairKey extends StringPair {

    public PairKey(String str, String str2) {
        super(str, str2);
    }

}
