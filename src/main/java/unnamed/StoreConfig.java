/*
 * Holds a Splitter with fixed defaults: a CharMatcher that matches no characters and a maximum
 * size of Integer.MAX_VALUE, so the size is effectively unlimited.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class StoreConfig {
    public final Splitter listener;
    public final CharMatcher defaultStore;
    public final int maxSize;

    public StoreConfig(Splitter pageListener) {
        CharMatcher emptyStore = CharMatcher.none();
        int maxSize = Integer.MAX_VALUE;
        this.listener = pageListener;
        this.defaultStore = emptyStore;
        this.maxSize = maxSize;
    }
}
