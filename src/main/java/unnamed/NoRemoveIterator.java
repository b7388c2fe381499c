/*
 * Base for read-only iterators: remove is final and always throws UnsupportedOperationException,
 * so subclasses cannot enable it.
 */
package unnamed;

import java.util.Iterator;

public abstract class NoRemoveIterator<E> implements Iterator<E> {

  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
