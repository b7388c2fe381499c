/*
 * getInstance() lazily creates the one process-wide instance, and all setup fields live on it. The
 * server URL is not stored; it is read again from the system property on each getServerUrl() call.
 */
package unnamed;

import android.content.Context;

/**
 * Setup state of the SDK: the application context and keys it was set up with, and whether the
 * server has issued a token. Operations other than setup fail with 10000 until it is complete.
 */
public final class SetupManager {

    /** The setting that points the SDK at its server (a system property). */
    public static final String SERVER_URL_PROPERTY = "fssdk.baseUrl";
    public static final String DEFAULT_SERVER_URL = "http://localhost:8089";

    private static SetupManager instance;

    public Context context;
    public String apiKey;
    public String language;
    public String country;
    /**
     * volatile, so a completion set on one thread is seen by readers on other threads without
     * further locking.
     */
    private volatile boolean setupComplete;

    /**
     * Synchronized so that two threads calling at the same moment cannot each create their own
     * instance.
     */
    public static synchronized SetupManager getInstance() {
        if (instance == null) {
            instance = new SetupManager();
        }
        return instance;
    }

    /**
     * Only one trailing slash is removed. For example, "x/" gives "x" and "x//" gives "x/".
     * Without the property, the default is returned as it is.
     */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        // A trailing slash would double the one every endpoint starts with.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public boolean isSetupComplete() {
        return setupComplete;
    }

    public void setSetupComplete(boolean complete) {
        setupComplete = complete;
    }
}
