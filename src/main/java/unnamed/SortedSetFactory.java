/*
 * Gson object constructor that ignores the registry and returns a new empty TreeSet on each call,
 * so elements are kept in natural order.
 */
package unnamed;

import java.util.TreeSet;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class SortedSetFactory
    implements ObjectConstructor
{

    public SortedSetFactory(ConstructorConstructor constructorRegistry)
    {
    }

    @Override
    public Object construct()
    {
        return new TreeSet<>();
    }
}
