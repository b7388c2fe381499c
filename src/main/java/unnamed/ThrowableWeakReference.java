/*
 * Weak reference keyed by the referent's identity, so entries stay findable in hash sets after
 * collection.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak reference to a {@link Throwable} that is compared by the identity of its referent.
 */

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public ThrowableWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        // The hash is captured now so hashCode stays stable after the referent is cleared.
        identityHash = System.identityHashCode(referent);
    }

    @Override public final boolean equals(Object o) {
        if (o == null || o.getClass() != ThrowableWeakReference.class) {
            return false;
        }
        if (this == o) {
            return true;
        }
        ThrowableWeakReference that = (ThrowableWeakReference) o;
        // Two cleared references with the same identity hash compare equal, because get returns
        // null for both.
        return this.identityHash == that.identityHash && this.get() == that.get();
    }

    @Override public final int hashCode() {
        return identityHash;
    }
}
