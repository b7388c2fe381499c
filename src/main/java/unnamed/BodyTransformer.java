/*
 * Casts each input to hw1 and returns a(4, null, null) from it.
 */
package unnamed;

public final class BodyTransformer implements Transformer {
    @Override
    public final Object transform(Object input) {
        return ((hw1) input).a(4, null, null);
    }
}
