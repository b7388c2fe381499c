// Part of the stand-in for Firebase Realtime Database (firebase-database, served by no registry):
// the "server". One JSON tree in memory per database (app + URL), seeded from a JSON file, with the
// registered value and child listeners, which fire with the current data when added (value
// listeners later, on the main thread) and again whenever a write changes what they watch. Change
// events are delivered on the writing thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class MemoryRepo {
    /** The seed file; the system property firebase.database.seed points at another one. */
    static final String SEED_FILE = "stubs/firebase-database.json";

    private static final class Registration {
        final List<String> path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;

        Registration(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    /** Where listeners get their first answer. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private final FirebaseDatabase database;
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    MemoryRepo(FirebaseDatabase database) {
        this.database = database;
        this.root = Values.toTree(readSeed());
    }

    // ---- reading ----

    synchronized Object get(List<String> path) {
        if (!path.isEmpty() && path.get(0).equals(".info")) {
            if (path.size() == 2 && path.get(1).equals("connected")) {
                // .info/connected always reads true and serverTimeOffset always reads 0, while in
                // the SDK they follow the live connection and the server clock. A listener here
                // therefore never hears a disconnect.
                return Boolean.TRUE;
            }
            if (path.size() == 2 && path.get(1).equals("serverTimeOffset")) {
                return 0L;
            }
            return null;
        }
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    // ---- writing ----

    /** Writes several paths at once (set is one path); all listeners see the result together. */
    void write(Map<List<String>, Object> writes) {
        List<Runnable> events;
        synchronized (this) {
            for (Map.Entry<List<String>, Object> entry : writes.entrySet()) {
                List<String> path = entry.getKey();
                if (!path.isEmpty() && path.get(0).equals(".info")) {
                    throw new DatabaseException("Invalid write location: " + Paths.toString(path));
                }
                root = put(root, path, 0, Values.toTree(entry.getValue()));
            }
            events = collectEvents();
        }
        for (Runnable event : events) {
            event.run();
        }
    }

    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        TreeMap<String, Object> map;
        if (node instanceof TreeMap) {
            @SuppressWarnings("unchecked")
            TreeMap<String, Object> existing = (TreeMap<String, Object>) node;
            map = existing;
        } else {
            map = Values.newNode();
        }
        String key = path.get(depth);
        Object child = put(map.get(key), path, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Runs a transaction's update function against the current value, then writes its result. */
    void transaction(DatabaseReference reference, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        Object result = null;
        synchronized (this) {
            MutableData data = new MutableData(reference.getKey(), get(reference.path));
            try {
                // doTransaction runs exactly once, with the stored value, under the repo lock. The
                // SDK may call it several times, starting from a cached value that can be null.
                Transaction.Result outcome = handler.doTransaction(data);
                if (outcome != null && outcome.isSuccess()) {
                    committed = true;
                    result = data.tree();
                }
            } catch (RuntimeException e) {
                error = DatabaseError.fromException(e);
            }
        }
        if (committed) {
            write(Collections.singletonMap(reference.path, (Object) result));
        }
        // onComplete comes on the calling thread once the write and its events are done, not on
        // the main thread as in the SDK.
        handler.onComplete(error, committed, new DataSnapshot(reference, get(reference.path)));
    }

    // ---- listening ----

    void addValueListener(List<String> path, final ValueEventListener listener, final DatabaseReference reference) {
        final Registration registration = new Registration(path, listener, null);
        synchronized (this) {
            registration.last = get(path);
            registrations.add(registration);
        }
        // As the real database does, the first answer comes later on the main thread, not inside
        // the call that registers the listener.
        main().post(new Runnable() {
            @Override
            public void run() {
                if (isRegistered(registration)) {
                    listener.onDataChange(new DataSnapshot(reference, registration.last));
                }
            }
        });
    }

    void addChildListener(List<String> path, ChildEventListener listener, DatabaseReference reference) {
        Registration registration = new Registration(path, null, listener);
        Object current;
        synchronized (this) {
            current = get(path);
            registration.last = current;
            registrations.add(registration);
        }
        // These first onChildAdded calls run inside the registering call, on its thread, while the
        // SDK delivers them later on the main thread.
        String previous = null;
        for (Map.Entry<String, Object> child : children(current).entrySet()) {
            listener.onChildAdded(new DataSnapshot(reference.child(child.getKey()), child.getValue()), previous);
            previous = child.getKey();
        }
    }

    synchronized void remove(List<String> path, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.path.equals(path)
                    && (registration.valueListener == listener || registration.childListener == listener)) {
                registrations.remove(i);
            }
        }
    }

    private List<Runnable> collectEvents() {
        List<Runnable> events = new ArrayList<>();
        for (final Registration registration : new ArrayList<>(registrations)) {
            final Object now = get(registration.path);
            final Object before = registration.last;
            if (Objects.equals(before, now)) {
                continue;
            }
            registration.last = now;
            final DatabaseReference reference = new DatabaseReference(database, registration.path);
            if (registration.valueListener != null) {
                events.add(new Runnable() {
                    @Override
                    public void run() {
                        if (isRegistered(registration)) {
                            registration.valueListener.onDataChange(new DataSnapshot(reference, now));
                        }
                    }
                });
                continue;
            }
            final Map<String, Object> oldChildren = children(before);
            final Map<String, Object> newChildren = children(now);
            // Only removed, added and changed events come from this diff; onChildMoved is never
            // raised here.
            events.add(new Runnable() {
                @Override
                public void run() {
                    ChildEventListener listener = registration.childListener;
                    for (Map.Entry<String, Object> old : oldChildren.entrySet()) {
                        if (!newChildren.containsKey(old.getKey()) && isRegistered(registration)) {
                            listener.onChildRemoved(new DataSnapshot(reference.child(old.getKey()), old.getValue()));
                        }
                    }
                    String previous = null;
                    for (Map.Entry<String, Object> child : newChildren.entrySet()) {
                        String key = child.getKey();
                        DataSnapshot snapshot = new DataSnapshot(reference.child(key), child.getValue());
                        if (isRegistered(registration)) {
                            if (!oldChildren.containsKey(key)) {
                                listener.onChildAdded(snapshot, previous);
                            } else if (!Objects.equals(oldChildren.get(key), child.getValue())) {
                                listener.onChildChanged(snapshot, previous);
                            }
                        }
                        previous = key;
                    }
                }
            });
        }
        return events;
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object tree) {
        if (tree instanceof Map) {
            return (Map<String, Object>) tree;
        }
        return Values.newNode();
    }

    // ---- seeding ----

    private static Object readSeed() {
        String configured = System.getProperty("firebase.database.seed");
        try {
            InputStream in = null;
            File file = new File(configured != null ? configured : SEED_FILE);
            if (file.isFile()) {
                in = new FileInputStream(file);
            } else if (configured == null) {
                in = MemoryRepo.class.getResourceAsStream("/firebase-database.json");
            }
            if (in == null) {
                return null;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return fromJson(JsonParser.parseReader(reader));
            }
        } catch (java.io.IOException e) {
            throw new DatabaseException("Cannot read the database seed file", e);
        }
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            return text.contains(".") || text.contains("e") || text.contains("E")
                    ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
        }
        return primitive.getAsString();
    }
}
