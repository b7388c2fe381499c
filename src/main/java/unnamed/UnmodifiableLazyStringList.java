/*
 * Read-only list view over another StringListInterface. Reads, size and raw access pass straight
 * to the wrapped list, so its changes show through. Add, set and remove by index fall back to
 * AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList
    implements StringListInterface, RandomAccess
{

    public final StringListInterface list;

    public UnmodifiableLazyStringList(StringListInterface list)
    {
        this.list = list;
    }

    @Override
    public final Object getRaw(int i)
    {
        return list.getRaw(i);
    }

    @Override
    public final List<?> getUnderlyingElements()
    {
        return list.getUnderlyingElements();
    }

    @Override
    public final StringListInterface getUnmodifiableView()
    {
        // Already a view, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public final Object get(int i)
    {
        // Each element is cast to String, so the wrapped list's get must return strings.
        return (String) list.get(i);
    }

    @Override
    public final Iterator<String> iterator()
    {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int location)
    {
        return new StringListIterator(this, location);
    }

    @Override
    public final int size()
    {
        return list.size();
    }
}
