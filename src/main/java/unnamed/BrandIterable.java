/*
 * Iterable that always yields nothing: each call to iterator returns an empty iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Collections;

public final class BrandIterable implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        Iterator iterator = Collections.emptyIterator();
        return iterator;
    }
}
