// Stand-in for Firebase Realtime Database's com.google.firebase.database.Transaction
// (firebase-database, served by no registry): the handler and outcome of runTransaction.
package com.google.firebase.database;

public class Transaction {
    private Transaction() {
    }

    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static final class Result {
        private final boolean success;

        private Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    /**
     * resultData is ignored here, while Firebase keeps that data in the Result as the value to
     * commit.
     */
    public static Result success(MutableData resultData) {
        return new Result(true);
    }

    public static Result abort() {
        return new Result(false);
    }
}
