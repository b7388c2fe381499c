/*
 * Represents a generic type at runtime for Gson. The no-argument constructor reads the type
 * argument from an anonymous subclass's generic superclass, and the other constructor takes a Type
 * directly. Both constructors canonicalize the type and cache its raw class and hash. Equality
 * compares the canonical types.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.gson.internal.$Gson$Types;

public class TypeToken <T> {
    public final Class<? super T> rawType;
    public final int typeHash;
    public final Type type;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            // Example: new TypeToken<List<String>>(){} yields List<String> with raw type List,
            // while a direct new TypeToken() sees a plain Class superclass and throws.
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.typeHash = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type throws a NullPointerException.
        if (type == null) throw null;
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    @Override public final boolean equals(Object o) {
        return o instanceof TypeToken<?>
                && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override public final int hashCode() {
        // The hash cached from the canonical type agrees with equals, which also compares
        // canonical types.
        return this.typeHash;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
