/*
 * Holds a required clock and a mutable timestamp; the constructor rejects a null clock.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

public final class TokenHolder {
    public final Clock source;
    public long timestamp;

    public TokenHolder(Clock source) {
        Preconditions.checkNotNull(source);
        this.source = source;
    }
}
