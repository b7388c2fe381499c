/*
 * Gives a field-set schema access to the field set of a StateEnum message, including making it
 * immutable.
 */
package unnamed;

public final class MessageFieldSetSchema extends FieldSetSchema {
    @Override
    public final void makeImmutable(Object obj) {
        ((StateEnum) obj).fieldSet.makeImmutable();
    }

    @Override
    public final Object getFieldSet(Object obj) {
        return ((StateEnum) obj).fieldSet;
    }
}
