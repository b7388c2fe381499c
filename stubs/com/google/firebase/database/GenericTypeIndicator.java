// Stand-in for Firebase Realtime Database's com.google.firebase.database.GenericTypeIndicator
// (firebase-database, served by no registry): a subclass names the generic type to read.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
    Type type() {
        Class<?> c = getClass();
        // This walks up to the direct subclass, so deeper subclasses pass here, while the SDK
        // refuses them.
        while (c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new DatabaseException("Not a direct subclass of GenericTypeIndicator: " + superType);
        }
        return ((ParameterizedType) superType).getActualTypeArguments()[0];
    }
}
