/*
 * Registrar that ignores the container it is given and returns the value fixed at construction.
 */
package unnamed;

public final class ConstantProvider implements Registrar {
    public final Object value;

    @Override
    public Object register(Container container) {
        return this.value;
    }

    public ConstantProvider(Object value) {
        this.value = value;
    }
}
