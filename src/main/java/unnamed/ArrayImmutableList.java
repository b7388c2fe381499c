/*
 * Backs an immutable list with the front of an array: only slots 0 to length-1 of elements are
 * members, and anything after them is ignored. Reads check indexes against length, and the
 * internal array accessors expose that same 0 to length range, so callers can copy or scan it
 * directly.
 */
package unnamed;

public final class ArrayImmutableList<E> extends AbstractImmutableList<E> {

    /**
     * Shared empty list: a zero-length array with length 0, so any get call fails the index check.
     */
    public static final AbstractImmutableList<Object> EMPTY
        = new ArrayImmutableList<Object>(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int length;

    public ArrayImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        MapsUtils.checkElementIndex(index, length);
        @SuppressWarnings("unchecked")
        E element = (E) elements[index];
        return element;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    /**
     * Copies slots 0 to length-1 into dst starting at offset and returns the index just past them.
     * For example, length 3 at offset 5 fills 5 to 7 and returns 8.
     */
    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, length);
        return offset + length;
    }
}
