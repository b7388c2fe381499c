/*
 * Immutable value describing a dependency on a class. Type 1 means required, 0 optional and 2 a
 * set, and depth 0 marks the dependency as direct. Equality and hashing cover all three fields, so
 * instances can serve as map or set keys.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int depth;

    public static Dependency required(Class<?> cls) {
        return new Dependency(cls, 1, 0);
    }

    public static Dependency optional(Class<?> cls) {
        return new Dependency(cls, 0, 0);
    }

    public final boolean isSet() {
        return this.type == 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        // Classes are compared by identity, which for Class objects agrees with equals.
        return this.anInterface == dependency.anInterface && this.type == dependency.type && this.depth == dependency.depth;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with XOR and multiplication by 1000003, so equal objects, which
        // match on all three fields, get equal hashes.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.depth;
    }

    @Override
    public final String toString() {
        boolean direct = this.depth == 0;
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        int type = this.type;
        StringBuilder append = sb.append(type == 1 ? "required" : type == 0 ? "optional" : "set").append(", direct=").append(direct).append("}");
        return append.toString();
    }

    public Dependency(Class<?> cls, int type, int depth) {
        Preconditions.checkNotNull(cls, "Null dependency anInterface.");
        this.anInterface = cls;
        this.type = type;
        this.depth = depth;
    }
}
