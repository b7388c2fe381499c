// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query (firebase-database,
// served by no registry): the listening side of a location in the in-memory database.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** Fires now with the current data, then on every change at or below this location. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.repo().addValueListener(path, listener, getRef());
        return listener;
    }

    /** Fires once with the current data, later on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        MemoryRepo.main().post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(getRef(), database.repo().get(path)));
            }
        });
    }

    /** Fires onChildAdded for each existing child now, then for each child change. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.repo().addChildListener(path, listener, getRef());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.repo().remove(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.repo().remove(path, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
