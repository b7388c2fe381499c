/*
 * Hands out one CachedInstance per uuid. It creates the instance from the shared factory on first
 * request and returns the same object afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class InstanceCache {
    public final Context context;
    public final InstanceFactory factory;
    public final Map<String, CachedInstance> cache = new HashMap<>();

    public InstanceCache(Context context, InstanceFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    /**
     * Synchronized so that two threads asking for a new uuid at the same time get one shared
     * instance instead of each creating its own.
     */
    public synchronized CachedInstance getOrCreate(String uuid) {
        if(!cache.containsKey(uuid)) {
            cache.put(uuid, new CachedInstance(factory, uuid));
        }
        return cache.get(uuid);
    }
}
