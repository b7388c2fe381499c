/*
 * Reads Gservices strings through GservicesStore for one lazily created process-wide instance.
 * getInstance builds a context-backed loader, which registers a content observer, only when
 * READ_GSERVICES is granted. Otherwise the loader has no context and every lookup returns null.
 * reset unregisters any observer and clears the instance, so the next getInstance checks the
 * permission again.
 */
package unnamed;

import androidx.core.content.PermissionChecker;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Binder;
import android.util.Log;

public final class GservicesLoader implements GservicesSource {
    public static GservicesLoader instance;
    public final Context context;
    public final ContentObserver observer;

    /**
     * Instance without a context or observer; getGservice returns null for every key.
     */
    public GservicesLoader() {
        this.context = null;
        this.observer = null;
    }

    public GservicesLoader(Context context) {
        this.context = context;
        this.observer = new GservicesObserver();
        context.getContentResolver().registerContentObserver(GservicesStore.contentUri, true, this.observer);
    }

    public static GservicesLoader getInstance(Context context) {
        GservicesLoader gservicesLoader;
        synchronized (GservicesLoader.class) {
            if (instance == null) {
                // 0 is PERMISSION_GRANTED. The check runs only once, when the instance is first
                // created.
                instance = PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0
                        ? new GservicesLoader(context) : new GservicesLoader();
            }
            gservicesLoader = instance;
        }
        return gservicesLoader;
    }

    /**
     * An IllegalStateException is logged and yields null. A SecurityException leads to one retry,
     * and its failures are logged and yield null as well.
     */
    @Override
    public final Object getGservice(final String key) {
        Context context = this.context;
        if (context != null) {
            try {
                return GservicesStore.getString(context.getContentResolver(), key);
            } catch (IllegalStateException e1) {
                Log.e("GservicesLoader", String.valueOf(key).length() != 0 ? "Unable to read GServices for: ".concat(String.valueOf(key)) : new String("Unable to read GServices for: "), e1);
                return null;
            } catch (SecurityException e) {
                // Retry with the caller's identity cleared
                long callingIdentity = Binder.clearCallingIdentity();
                try {
                    return GservicesStore.getString(this.context.getContentResolver(), key);
                } catch (IllegalStateException | SecurityException e2) {
                    Log.e("GservicesLoader", String.valueOf(key).length() != 0 ? "Unable to read GServices for: ".concat(String.valueOf(key)) : new String("Unable to read GServices for: "), e2);
                    return null;
                } finally {
                    // Restored in finally, so the caller's identity comes back even when the retry
                    // throws.
                    Binder.restoreCallingIdentity(callingIdentity);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Locks the class monitor, the same one getInstance uses, so a reset cannot interleave with
     * instance creation.
     */
    public static synchronized void reset() {
        synchronized (GservicesLoader.class) {
            if (!(instance == null || instance.context == null || instance.observer == null)) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
            instance = null;
        }
    }
}
