// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseException
// (firebase-database, served by no registry).
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
