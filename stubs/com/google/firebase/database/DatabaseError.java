// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError
// (firebase-database, served by no registry): the error a failed read or write reports.
package com.google.firebase.database;

public class DatabaseError {
    /**
     * Only three of the SDK's error codes are declared here.
     */
    public static final int PERMISSION_DENIED = -3;
    public static final int WRITE_CANCELED = -25;
    public static final int USER_CODE_EXCEPTION = -11;

    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    public static DatabaseError fromCode(int code) {
        // Codes other than PERMISSION_DENIED get a generic "Error code" text, not the SDK's own
        // message for that code.
        return new DatabaseError(code, code == PERMISSION_DENIED
                ? "Client doesn't have permission to access the desired data." : "Error code " + code, null);
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(USER_CODE_EXCEPTION, "User code called from the Firebase Database runloop"
                + " threw an exception:\n" + e.getMessage(), String.valueOf(e));
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
