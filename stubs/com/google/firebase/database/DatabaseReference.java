// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference
// (firebase-database, served by no registry): a location in the in-memory database, with child
// paths, push keys, writes (set, update, remove) that complete their task and listener, and
// transactions.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        return new DatabaseReference(database, Paths.join(path, pathString));
    }

    /** A child with a new key: time-ordered, unique, in the database's push-key alphabet. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] timeChars = new char[8];
        for (int i = 7; i >= 0; i--) {
            timeChars[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        StringBuilder key = new StringBuilder(new String(timeChars));
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = RANDOM.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key.append(PUSH_CHARS.charAt(lastRandom[i]));
        }
        return key.toString();
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, FirebaseDatabase.root());
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    public Task<Void> setValue(Object value) {
        return write(Collections.singletonMap(path, value), null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Collections.singletonMap(path, value), listener);
    }

    /** Writes each entry at its (possibly nested) path below this location, all at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        return write(toWrites(update), null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        write(toWrites(update), listener);
    }

    public Task<Void> removeValue() {
        return write(Collections.singletonMap(path, (Object) null), null);
    }

    public void removeValue(CompletionListener listener) {
        write(Collections.singletonMap(path, (Object) null), listener);
    }

    public void runTransaction(Transaction.Handler handler) {
        // The handler runs at once on the calling thread, onComplete included, while the SDK works
        // asynchronously and reports on the main thread.
        database.repo().transaction(this, handler);
    }

    public void runTransaction(Transaction.Handler handler, boolean fireLocalEvents) {
        // fireLocalEvents is ignored.
        database.repo().transaction(this, handler);
    }

    private Map<List<String>, Object> toWrites(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            // Overlapping keys are not refused as the SDK refuses them; later entries write over
            // earlier ones in the update map's iteration order.
            writes.put(Paths.join(path, entry.getKey()), entry.getValue());
        }
        return writes;
    }

    private Task<Void> write(Map<List<String>, Object> writes, CompletionListener listener) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        DatabaseError error = null;
        try {
            // Task and listener finish before this returns, on the caller's thread. A refused path
            // such as .info gives a failed task instead of the exception the SDK throws at the
            // call.
            database.repo().write(writes);
        } catch (DatabaseException e) {
            error = DatabaseError.fromException(e);
        }
        if (listener != null) {
            listener.onComplete(error, this);
        }
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error.toException());
        }
        return source.getTask();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).database == database
                && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return database.getUrl() + Paths.toString(path);
    }
}
