package unnamed;

import java.util.TreeSet;

/**
 * Each call returns a new, empty TreeSet. The registry argument is not kept.
 */
public class SortedSetFactory
    implements ObjectConstructor
{

    public SortedSetFactory(ConstructorRegistry constructorRegistry)
    {
    }

    @Override
    public Object construct()
    {
        return new TreeSet<>();
    }
}
