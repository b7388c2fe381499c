/*
 * Integer-coded cache flags; only the NO_CACHE bit affects the caching check.
 */
package unnamed;

public enum CacheControlFlag {
    NO_CACHE(1),
    NO_STORE(2);

    public final int code;

    CacheControlFlag(int i) {
        this.code = i;
    }

    /**
     * True when bit 1 of i is clear: i=2 gives 2&1=0, so true; i=3 gives false.
     */
    public static boolean isCachingAllowed(int i) {
        return ((NO_CACHE.code | 0) & i) == 0;
    }
}
