/*
 * Exposes the entries of a credential's multiFactorEntries; a null credential is rejected at
 * construction.
 */
package unnamed;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public final class ProductListProvider {
    public final VerifiedCredential source;

    public ProductListProvider(VerifiedCredential verifiedCredential) {
        Preconditions.checkNotNull(verifiedCredential);
        source = verifiedCredential;
    }

    public final List<MultiFactorEntry> getItems() {
        MultiFactorEntries products = source.multiFactorEntries;
        // When the credential has no entries object, this returns ListDefaults.defaultList()
        // rather than null.
        return products != null ? products.getEntries() : ListDefaults.defaultList();
    }
}
