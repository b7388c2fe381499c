// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase
// (firebase-database, served by no registry): one in-memory database (see MemoryRepo) per app and
// URL, seeded from stubs/firebase-database.json. No network is used; the URL only names the database.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final String url;
    private final MemoryRepo repo;
    private boolean persistenceEnabled;

    private FirebaseDatabase(FirebaseApp app, String url) {
        this.app = app;
        this.url = url;
        this.repo = new MemoryRepo(this);
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(String url) {
        return getInstance(FirebaseApp.getInstance(), url);
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return getInstance(app, app.getOptions().getDatabaseUrl());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        if (app == null) {
            throw new NullPointerException("Provided FirebaseApp must not be null.");
        }
        // A null URL is accepted as an empty name, while the SDK throws when no database URL is
        // given.
        String name = url == null ? "" : url;
        String key = app.getName() + "|" + name;
        synchronized (INSTANCES) {
            FirebaseDatabase database = INSTANCES.get(key);
            // A new app under the same name (a new application) starts from the seed again.
            if (database == null || database.app != app) {
                database = new FirebaseDatabase(app, name);
                INSTANCES.put(key, database);
            }
            return database;
        }
    }

    public FirebaseApp getApp() {
        return app;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Paths.join(Collections.<String>emptyList(), path));
    }

    /** The switch for the on-disk cache; the in-memory data outlives nothing either way. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        // This is accepted at any time, while the SDK throws if it comes after the instance is
        // first used.
        this.persistenceEnabled = enabled;
    }

    synchronized boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    String getUrl() {
        return url;
    }

    MemoryRepo repo() {
        return repo;
    }

    static List<String> root() {
        return Collections.emptyList();
    }
}
