/*
 * Base type for values in an expression evaluator: subclasses supply getValue and toString. Every
 * value can carry named values in a map created on the first setNamedValue call. By default a
 * value has no children and no native methods.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class ExpressionValue<T>
{

    public Map<String, ExpressionValue<?>> namedValues;

    public ExpressionValue()
    {
    }

    public abstract T getValue();

    public final void setNamedValue(String s, ExpressionValue<?> value)
    {
        if (namedValues == null)
        {
            namedValues = new HashMap<>();
        }
        namedValues.put(s, value);
    }

    @Override
    public abstract String toString();

    public Iterator<ExpressionValue<?>> iterateChildren()
    {
        return new EmptyValueIterator(null);
    }

    public final boolean hasNamedValue(String s)
    {
        return namedValues != null && namedValues.containsKey(s);
    }

    /**
     * Before any setNamedValue call this returns UndefinedValue.INSTANCE; use hasNamedValue to
     * test whether a name was stored.
     */
    public ExpressionValue<?> getNamedValue(String s)
    {
        if (namedValues != null)
        {
            return namedValues.get(s);
        } else
        {
            return UndefinedValue.INSTANCE;
        }
    }

    public final Iterator<ExpressionValue<?>> iterateNamedChildren()
    {
        if (namedValues == null)
        {
            return new EmptyValueIterator(null);
        } else
        {
            return new NamedValueIterator(namedValues.keySet().iterator());
        }
    }

    public NativeFunction getNativeMethod(String s)
    {
        // By default every name ends here, consistent with supportsMethod returning false.
        throw new IllegalStateException(StringBuilders.buildStringWithThreeStrings(StringBuilders.lengthPlus(s, 56),
                "Attempting to access Native Method ", s, " on unsupported type."));
    }

    public boolean supportsMethod(String s)
    {
        return false;
    }
}
