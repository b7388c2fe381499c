// Stand-in for Firebase Realtime Database's com.google.firebase.database.ValueEventListener
// (firebase-database, served by no registry).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
