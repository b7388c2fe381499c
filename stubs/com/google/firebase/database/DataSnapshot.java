// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot
// (firebase-database, served by no registry): an unchanging copy of the data at one location of
// the in-memory database, readable as plain values, classes or generic types.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object tree;

    DataSnapshot(DatabaseReference reference, Object tree) {
        this.reference = reference;
        this.tree = tree;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childReference = reference.child(path);
        Object node = tree;
        for (String key : childReference.path.subList(reference.path.size(), childReference.path.size())) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(childReference, node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return !MemoryRepo.children(tree).isEmpty();
    }

    public boolean exists() {
        return tree != null;
    }

    /** Plain Java value: a Map, a List (for keys 0..n-1), a String, Long, Double, Boolean or null. */
    public Object getValue() {
        return Values.toPlain(tree);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Values.convert(tree, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        return (T) Values.convert(tree, indicator.type());
    }

    public long getChildrenCount() {
        return MemoryRepo.children(tree).size();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public String getKey() {
        return reference.getKey();
    }

    /** The children in the database's key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, Object> entry : MemoryRepo.children(tree).entrySet()) {
            children.add(new DataSnapshot(reference.child(entry.getKey()), entry.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
