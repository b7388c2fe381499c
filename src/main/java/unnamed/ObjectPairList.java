/*
 * A read-only list over every second slot of a shared array, starting at offset: index i reads
 * elements[2 * i + offset]. For example, offset 1 and length 3 reads slots 1, 3 and 5.
 */
package unnamed;

public final class ObjectPairList extends ImmutableList<Object> {

    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ObjectPairList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        Helpers.a(index, length);
        return elements[index * 2 + offset];
    }
}
