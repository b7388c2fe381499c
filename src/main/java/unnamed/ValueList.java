/*
 * A protocol-buffer nano message with five repeated fields: strings and extraStrings as fields 1
 * and 2, ints as int32 field 3, and longs and fixedLongs as int64 fields 4 and 5. writeTo and
 * computeSize walk the arrays in the same order and skip the same null strings, so the size
 * reported matches the bytes written. Extension fields from the superclass come after. clone,
 * duplicate and copyMessage all lead to one copy path, and equals and hashCode treat a null array
 * like an empty one.
 */
package unnamed;

import java.util.Arrays;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class ValueList extends ExtendableMessage
{

    @Override
    public final Object clone()
    {
        ValueList cloned;
        try
        {
            // The array copies below keep the clone from sharing non-empty arrays with this
            // message. An empty array can hold nothing, so it stays shared.
            cloned = (ValueList) super.copyMessage();
        }
        catch (final CloneNotSupportedException e)
        {
            throw new AssertionError(e);
        }
        if (strings != null)
        {
            if (strings.length > 0)
            {
                cloned.strings = strings.clone();
            }
        }
        if (extraStrings != null)
        {
            if (extraStrings.length > 0)
            {
                cloned.extraStrings = extraStrings.clone();
            }
        }
        if (ints != null)
        {
            if (ints.length > 0)
            {
                cloned.ints = ints.clone();
            }
        }
        if (longs != null)
        {
            if (longs.length > 0)
            {
                cloned.longs = longs.clone();
            }
        }
        if (fixedLongs != null)
        {
            if (fixedLongs.length > 0)
            {
                cloned.fixedLongs = fixedLongs.clone();
            }
        }
        return cloned;
    }

    @Override
    public final int hashCode()
    {
        int result = 17;
        // Mixing in the class name sets this type apart from other messages with equal fields.
        // Null and empty arrays and extension maps all add 0, so they hash alike, which matches
        // equals.
        result = 31 * result + ValueList.class.getName().hashCode();
        result = 31 * result + InternalNano.hashCode(strings);
        result = 31 * result + InternalNano.hashCode(extraStrings);
        result = 31 * result + (ints == null || ints.length == 0 ? 0 : Arrays.hashCode(ints));
        result = 31 * result + (longs == null || longs.length == 0 ? 0 : Arrays.hashCode(longs));
        result = 31 * result + (fixedLongs == null || fixedLongs.length == 0 ? 0 : Arrays.hashCode(fixedLongs));
        result = 31 * result + (extension != null && !extension.isEmpty() ? extension.hashCode() : 0);
        return result;
    }

    public String strings[];
    public String extraStrings[];
    public int ints[];
    public long longs[];
    public long fixedLongs[];

    public ValueList()
    {
        // Fields start as shared empty arrays, so a new message writes nothing and sizes to
        // nothing. cachedSize -1 marks that no size has been computed yet.
        strings = WireFormatNano.EMPTY_STRING_ARRAY;
        extraStrings = WireFormatNano.EMPTY_STRING_ARRAY;
        ints = WireFormatNano.EMPTY_INT_ARRAY;
        longs = WireFormatNano.EMPTY_LONG_ARRAY;
        fixedLongs = WireFormatNano.EMPTY_LONG_ARRAY;
        extension = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano output) throws IOException, TextEncoding.EncodingException
    {
        if (strings != null && strings.length > 0)
        {
            for (int i = 0; i < strings.length; i++)
            {
                final String element = strings[i];
                if (element != null)
                {
                    // Null elements are skipped here and in computeSize, which keeps the two in
                    // step.
                    output.writeString(1, element);
                }
            }
        }
        if (extraStrings != null && extraStrings.length > 0)
        {
            for (int i = 0; i < extraStrings.length; i++)
            {
                final String element = extraStrings[i];
                if (element != null)
                {
                    output.writeString(2, element);
                }
            }
        }
        if (ints != null && ints.length > 0)
        {
            for (int i = 0; i < ints.length; i++)
            {
                // int32 values are written as varints; a negative value takes 10 bytes.
                output.writeInt32(3, ints[i]);
            }
        }
        if (longs != null && longs.length > 0)
        {
            for (int i = 0; i < longs.length; i++)
            {
                output.writeInt64(4, longs[i]);
            }
        }
        if (fixedLongs != null && fixedLongs.length > 0)
        {
            for (int i = 0; i < fixedLongs.length; i++)
            {
                // Written with writeInt64, the same varint encoding as field 4, and sized the same
                // way in computeSize.
                output.writeInt64(5, fixedLongs[i]);
            }
        }
        // Extension fields are appended after the known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSize()
    {
        // The superclass size covers extension fields. Each branch below adds the data bytes plus
        // one tag byte per element, which holds because field numbers 1 to 5 fit in a one-byte tag
        // with any wire type.
        int size = super.computeSize();
        if (strings != null && strings.length > 0)
        {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < strings.length; i++)
            {
                final String element = strings[i];
                if (element != null)
                {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        if (extraStrings != null && extraStrings.length > 0)
        {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < extraStrings.length; i++)
            {
                final String element = extraStrings[i];
                if (element != null)
                {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            size += dataSize;
            size += 1 * dataCount;
        }
        if (ints != null && ints.length > 0)
        {
            int dataSize = 0;
            for (int i = 0; i < ints.length; i++)
            {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(ints[i]);
            }
            size += dataSize;
            // Example: ints {1, -1} adds 1 + 10 data bytes plus 2 tag bytes, 13 in all.
            size += 1 * ints.length;
        }
        if (longs != null && longs.length > 0)
        {
            int dataSize = 0;
            for (int i = 0; i < longs.length; i++)
            {
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(longs[i]);
            }
            size += dataSize;
            size += 1 * longs.length;
        }
        if (fixedLongs != null && fixedLongs.length > 0)
        {
            int dataSize = 0;
            for (int i = 0; i < fixedLongs.length; i++)
            {
                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(fixedLongs[i]);
            }
            size += dataSize;
            size += 1 * fixedLongs.length;
        }
        return size;
    }

    @Override
    public final MessageNano duplicate()
    {
        // Both copy entry points go through clone, so any change to copying belongs there.
        return (ValueList) clone();
    }

    @Override
    public final ExtendableMessage copyMessage()
    {
        return (ValueList) clone();
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ValueList))
        {
            return false;
        }
        final ValueList other = (ValueList) o;
        if (!InternalNano.equals(strings, other.strings))
        {
            return false;
        }
        if (!InternalNano.equals(extraStrings, other.extraStrings))
        {
            return false;
        }
        if (!InternalNano.equals(ints, other.ints))
        {
            return false;
        }
        if (!InternalNano.equals(longs, other.longs))
        {
            return false;
        }
        if (!InternalNano.equals(fixedLongs, other.fixedLongs))
        {
            return false;
        }
        // A missing or empty extension map on this side equals a missing or empty one on the
        // other. Otherwise the two maps must be equal.
        if (extension == null || extension.isEmpty())
        {
            if (other.extension != null && !other.extension.isEmpty())
            {
                return false;
            }
        }
        else
        {
            return extension.equals(other.extension);
        }
        return true;
    }
}
