/*
 * Limits the cache by the sum of each entry's size field, so Entry.size must use the same unit as
 * maxMemoryKb.
 */
package unnamed;

import android.util.LruCache;

public class EntryLruCache extends LruCache<String, CacheStore.Entry> {

    public EntryLruCache(CacheStore config, int maxMemoryKb) {
        super(maxMemoryKb);

    }

    @Override
    public int sizeOf(String key, CacheStore.Entry value) {
        return value.size;
    }
}
