// Stand-in for Firebase Realtime Database's com.google.firebase.database.MutableData
// (firebase-database, served by no registry): the value a transaction reads and replaces.
package com.google.firebase.database;

public class MutableData {
    private final String key;
    private Object tree;

    MutableData(String key, Object tree) {
        this.key = key;
        this.tree = tree;
    }

    public String getKey() {
        return key;
    }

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

    public void setValue(Object value) {
        this.tree = Values.toTree(value);
    }

    Object tree() {
        return tree;
    }
}
