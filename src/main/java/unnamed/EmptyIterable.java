/*
 * Iterable whose iterator is always empty, so a for-each loop over it runs zero times.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * 固定返回空迭代器的 Iterable
 */
public final class EmptyIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
