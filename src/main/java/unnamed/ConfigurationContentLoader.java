/*
 * Caches the key/value rows behind one content URI and keeps one loader per URI in a static map.
 * getInstance creates a loader under the class lock, and the loader registers its observer as it
 * is built. getValues loads lazily with double-checked locking on a volatile field. invalidate
 * drops the cache, bumps a shared version counter and notifies listeners. getValue reads through
 * the same cache.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigurationContentLoader implements ConfigurationSource {
    public static final Map<Uri, ConfigurationContentLoader> instances = new ArrayMap<>();
    public static final String[] columns = {"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver observer = new ConfigurationObserver(this);
    public final Object lock = new Object();
    public volatile Map<String, String> cachedValues;
    public final List<ConfigurationListener> listeners = new ArrayList<>();

    public ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        resolver = contentResolver;
        this.uri = uri;
        // notifyForDescendants is false, so only changes reported for this exact URI reach the
        // observer. A SecurityException here propagates out of the constructor.
        contentResolver.registerContentObserver(uri, false, observer);
    }

    public static ConfigurationContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
        ConfigurationContentLoader loader;
        synchronized (ConfigurationContentLoader.class) {
            Map<Uri, ConfigurationContentLoader> map = instances;
            loader = map.get(uri);
            if (loader == null) {
                try {
                    loader = new ConfigurationContentLoader(contentResolver, uri);
                    try {
                        map.put(uri, loader);
                    } catch (SecurityException unused) {
                    }
                } catch (SecurityException unused2) {
                    // When observer registration is refused, the result is null and nothing is
                    // stored in the map, so a later call for the same URI tries again.
                    loader = null;
                }
            }
        }
        return loader;
    }

    /**
     * Unregisters every observer before clearing, so the dropped loaders stop receiving change
     * callbacks and the next getInstance for a URI builds a fresh loader.
     */
    public static synchronized void unregisterAll() {
        synchronized (ConfigurationContentLoader.class) {
            Iterator<ConfigurationContentLoader> it = instances.values().iterator();
            while (it.hasNext()) {
                ConfigurationContentLoader loader = it.next();
                loader.resolver.unregisterContentObserver(loader.observer);
            }
            instances.clear();
        }
    }

    public final Map<String, String> getValues() {
        Map<String, String> map;
        Map<String, String> map2 = cachedValues;
        if (map2 == null) {
            synchronized (lock) {
                // Re-reading under the lock means only the first thread that finds the cache empty
                // performs the load.
                map2 = cachedValues;
                if (map2 == null) {
                    // allowThreadDiskReads returns the previous policy, and the finally block
                    // restores it even if the load throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map<String, String>) MapsUtils.run(new ProviderCallable(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                        // A failed query is logged and becomes a null result, so the cache stays
                        // empty and the next getValues call queries again.
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    cachedValues = map;
                    map2 = map;
                }
            }
        }
        // Callers get an empty map, never null, while nothing is loaded.
        return map2 != null ? map2 : Collections.<String, String>emptyMap();
    }

    public final void invalidate() {
        synchronized (lock) {
            // Clearing under the load's lock lets an in-progress load finish first and then
            // discards its result, so the next read fetches again.
            cachedValues = null;
            ConfigurationVersions.version.incrementAndGet();
        }
        // Listeners are notified outside the cache lock, under this object's monitor, which is the
        // only monitor around the listener list here.
        synchronized (this) {
            for (ConfigurationListener listener : listeners) {
                listener.onChanged();
            }
        }
    }

    @Override
    public final Object getValue(String str) {
        // Returns null for an absent key, which includes every key when loading failed.
        return (String) getValues().get(str);
    }
}
