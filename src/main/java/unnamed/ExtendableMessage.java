/*
 * Message base whose written form, as given here, is just its fieldData entries: writeTo writes
 * them in order and computeSize adds up their sizes. Both methods treat a null fieldData as empty.
 * copy and clone both lead to copyMessage, which takes the MessageBase copy and then has
 * MessageCloner copy the field data onto it.
 */
package unnamed;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageBase {

    public FieldDataArray fieldData;

    @Override
    public void writeTo(CodedOutput out) throws EncodeException, ProtoSupport.SerializationException {
        if (fieldData == null) {
            return;
        }
        // Only the first fieldData.size slots of entries are used; slots past size are never
        // written or counted.
        for (int i = 0; i < fieldData.size; i++) {
            fieldData.entries[i].write(out);
        }
    }

    @Override
    public int computeSize() {
        int size = 0;
        if (fieldData != null) {
            for (int i = 0; i < fieldData.size; i++) {
                // The sizes of the entries are summed into the total size.
                size += fieldData.entries[i].computeSize();
            }
        }
        return size;
    }

    @Override
    public MessageBase copy() throws CloneNotSupportedException {
        return (ExtendableMessage) clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyMessage();
    }

    @SuppressWarnings("unchecked")
    public M copyMessage() throws CloneNotSupportedException {
        // super.copy() goes straight to MessageBase. Calling copy() here would come back through
        // clone into this method without end.
        ExtendableMessage cloned = (ExtendableMessage) super.copy();
        MessageCloner.copyFieldData(this, cloned);
        return (M) cloned;
    }
}
