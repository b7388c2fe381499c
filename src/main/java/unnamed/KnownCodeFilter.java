/*
 * Protobuf enum verifier that accepts a number only when the Registry lookup finds an entry for
 * it.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class KnownCodeFilter implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new KnownCodeFilter();

    @Override
    public final boolean isInRange(int i) {
        return Registry.REGISTRY.lookup(i) != null;
    }
}
