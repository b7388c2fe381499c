/*
 * Abstract holder of a name and a tag, both set once at construction; NamedItemImpl is a concrete
 * subclass that passes both straight to it.
 */
package unnamed;

public abstract class NamedItem {

    public final String name;
    public final String tag;

    public NamedItem(String name1, String tag1) {
        super();
        name = name1;
        tag = tag1;
    }

    public String getName() {
        return this.name;
    }

    public static class NamedItemImpl extends NamedItem {
        public NamedItemImpl(String name, String tag) {
            super(name, tag);
        }
    }
}
