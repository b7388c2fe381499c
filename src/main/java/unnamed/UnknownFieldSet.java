/*
 * Holds one extension value and a list of further entries, with protobuf-nano style clone, equals
 * and hashCode. Serialization works only when the set is empty. toByteArray first runs
 * checkNoFields, which raises NoSuchMethodError if the value or any list entry is present, and
 * otherwise yields zero bytes. equals and hashCode fall back on those bytes, so they depend on the
 * same rule. clone is the one operation that copies content.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class UnknownFieldSet
implements Cloneable {
    public Object extension;
    public List<Object> extensions = new ArrayList<Object>();

    public final byte[] toByteArray() {
        this.checkNoFields();
        byte[] bytes = new byte[0];
        // The buffer wraps the zero-length array and nothing is written to it; assertNoFields then
        // repeats the emptiness check before the array is returned.
        CodedOutputByteBufferNano.newInstance(bytes, 0, bytes.length);
        this.assertNoFields();
        return bytes;
    }

    public final Object clone() {
        int n;
        UnknownFieldSet unknownFieldSet = new UnknownFieldSet();
        try {
            byte[][] source;
            // The list copy is shallow: the clone gets its own ArrayList but shares the element
            // objects, and a null list stays null.
            if (this.extensions == null) {
                unknownFieldSet.extensions = null;
            } else {
                unknownFieldSet.extensions.addAll(this.extensions);
            }
            // Each supported type returns as soon as it is copied; an extension of any other type
            // leaves the clone's extension null.
            if (this.extension != null) {
                if (this.extension instanceof MessageNano) {
                    MessageNano message = (MessageNano)((MessageNano)this.extension).clone();
                    unknownFieldSet.extension = message;
                    return unknownFieldSet;
                }
                if (this.extension instanceof byte[]) {
                    unknownFieldSet.extension = ((byte[])this.extension).clone();
                    return unknownFieldSet;
                }
                // A two-level byte array gets a new outer array and each row is cloned, so neither
                // level is shared with the original.
                if (this.extension instanceof byte[][]) {
                    source = (byte[][])this.extension;
                    byte[][] copy = new byte[source.length][];
                    unknownFieldSet.extension = copy;
                    for (n = 0; n < source.length; ++n) {
                        copy[n] = (byte[])source[n].clone();
                    }
                    return unknownFieldSet;
                }
                if (this.extension instanceof boolean[]) {
                    unknownFieldSet.extension = ((boolean[])this.extension).clone();
                    return unknownFieldSet;
                }
                if (this.extension instanceof int[]) {
                    unknownFieldSet.extension = ((int[])this.extension).clone();
                    return unknownFieldSet;
                }
                if (this.extension instanceof long[]) {
                    unknownFieldSet.extension = ((long[])this.extension).clone();
                    return unknownFieldSet;
                }
                if (this.extension instanceof float[]) {
                    unknownFieldSet.extension = ((float[])this.extension).clone();
                    return unknownFieldSet;
                }
                if (this.extension instanceof double[]) {
                    unknownFieldSet.extension = ((double[])this.extension).clone();
                    return unknownFieldSet;
                }
                if (this.extension instanceof MessageNano[]) {
                    MessageNano[] messages = (MessageNano[])this.extension;
                    MessageNano[] messagesCopy = new MessageNano[messages.length];
                    unknownFieldSet.extension = messagesCopy;
                    for (n = 0; n < messages.length; ++n) {
                        messagesCopy[n] = (MessageNano)messages[n].clone();
                    }
                    return unknownFieldSet;
                }
            }
            return unknownFieldSet;
        }
        catch (CloneNotSupportedException e) {
            // CloneNotSupportedException can come only from the MessageNano clone calls, and it is
            // turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    public final int checkNoFields() {
        if (this.extension != null) {
            throw new NoSuchMethodError();
        }
        // Any element at all raises the error on the first pass, so the loop never runs a second
        // time.
        Iterator<Object> iterator = this.extensions.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet)object;
        if (this.extension != null && unknownFieldSet.extension != null) {
            throw null;
        }
        // When both lists exist, the lists decide equality; the byte comparison below is used only
        // if either list is null.
        if (this.extensions != null && unknownFieldSet.extensions != null) {
            return this.extensions.equals(unknownFieldSet.extensions);
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            return Arrays.equals(this.toByteArray(), unknownFieldSet.toByteArray());
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final int hashCode() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // For an empty set, toByteArray gives zero bytes and Arrays.hashCode of an empty array
            // is 1, so the result is 527 + 1 = 528.
            return 527 + Arrays.hashCode(this.toByteArray());
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the same checks as checkNoFields but returns nothing; toByteArray calls both checks,
     * one before and one after creating its buffer.
     */
    public final void assertNoFields() {
        if (this.extension != null) {
            throw new NoSuchMethodError();
        }
        Iterator<Object> iterator = this.extensions.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            throw new NoSuchMethodError();
        }
    }
}
