/*
 * Wraps one object as an Iterable; each iterator() call builds a fresh ItemIterator over this
 * wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
  public final Object items;

  public IterableWrapper(Object items) {
    this.items = items;
  }

  @Override
  public final Iterator iterator() {
    return new ItemIterator(this);
  }
}
