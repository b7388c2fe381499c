/*
 * Iterates an IndexedList in both directions with a cursor that sits between elements: next reads
 * at index and then advances, while previous steps back and then reads. The size is read once in
 * the constructor, so hasNext and next keep using that count even if the list later changes.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionListIterator extends ListIteratorBase {
   public final int size;
   public int index;
   public final IndexedList list;

   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object next() {
      if (this.index >= this.size) {
         throw new NoSuchElementException();
      }
      return this.elementAt(this.index++);
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.index <= 0) {
         throw new NoSuchElementException();
      }
      return this.elementAt(--this.index);
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }

   public CollectionListIterator(IndexedList list, int index) {
      super();
      this.list = list;
      int size = list.size();
      this.size = size;
      // The start index may equal size, for example anywhere from 0 to 3 for a three-element list,
      // where 3 puts the cursor after the last element.
      ListUtils.checkPositionIndex(index, size);
      this.index = index;
   }
}
