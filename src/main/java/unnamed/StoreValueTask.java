/*
 * Writes one entry into the property store under name: a null key stores null there, otherwise a
 * ConditionalPropertyValue built from source, key and timestamp.
 */
package unnamed;

public final class StoreValueTask
    implements Runnable
{

    public final String key;
    public final String name;
    public final String source;
    public final long timestamp;
    public final PropertyOwner owner;

    public StoreValueTask(PropertyOwner propertyOwner, String s, String s1, String s2, long l)
    {
        owner = propertyOwner;
        key = s;
        name = s1;
        source = s2;
        timestamp = l;
    }

    @Override
    public final void run()
    {
        if (key == null)
        {
            owner.service.state.propertyStore().put(name, null);
            return;
        } else
        {
            // The value's constructor takes source first and key second, the reverse of this
            // class's constructor order.
            ConditionalPropertyValue conditionalPropertyValue = new ConditionalPropertyValue(source, key, timestamp);
            owner.service.state.propertyStore().put(name, conditionalPropertyValue);
            return;
        }
    }
}
