/*
 * Read-only list iterator over a Guava ImmutableList. index is the cursor between elements: next
 * reads list[index] then advances, while previous steps back then reads. So next followed by
 * previous returns the same element. size is captured once, which holds because the list cannot
 * change.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final ImmutableList list;
    public final int size;
    public int index;

    /**
     * position may range from 0 to size inclusive, where size puts the cursor after the last
     * element; anything outside throws IndexOutOfBoundsException.
     */
    public IndexedListIterator(ImmutableList list, int position) {
        super();
        int size = list.size();
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
        this.list = list;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.index++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (this.index > 0) {
            ImmutableList list = this.list;
            // Example: index 2 moves to 1, and list.get(1) is returned.
            int i = this.index - 1;
            this.index = i;
            return list.get(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.index - 1;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }
}
