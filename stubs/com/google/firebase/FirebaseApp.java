// Stand-in for Firebase App's com.google.firebase.FirebaseApp (firebase-common, served by no
// registry): a registry of named apps, each with its context and options. No network, no
// components; the database and auth stand-ins key their instances on the app.
package com.google.firebase;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context == null ? null
                : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    /**
     * Registers an app under name; a second app with the same name is refused, as in the SDK. The
     * registry lives as long as the application: a new application (a new process; Robolectric makes
     * one per test) starts with an empty one.
     */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (options == null) {
            throw new NullPointerException("FirebaseOptions");
        }
        String key = name == null ? DEFAULT_APP_NAME : name.trim();
        synchronized (APPS) {
            FirebaseApp existing = APPS.get(key);
            // Only an app from the same application context is refused. An app from another
            // application quietly replaces the entry, while the SDK refuses any second app under a
            // name.
            if (existing != null && existing.applicationContext == context.getApplicationContext()) {
                throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(context, key, options);
            APPS.put(key, app);
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name == null ? DEFAULT_APP_NAME : name.trim());
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name
                        + " doesn't exist. Call FirebaseApp.initializeApp() first.");
            }
            return app;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    /** Removes the app from the registry (the SDK's delete()). */
    public void delete() {
        synchronized (APPS) {
            // Only the registry entry is removed. Unlike the SDK, the deleted app's getters keep
            // answering instead of throwing.
            APPS.remove(name);
        }
    }
}
