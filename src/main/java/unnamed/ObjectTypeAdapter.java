/*
 * Gson adapter for the declared type Object: read turns any JSON value into plain Java values,
 * recursing into arrays and objects. write defers to the adapter for the value's runtime class.
 * FACTORY hands this adapter out only when the requested raw type is exactly Object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ObjectTypeAdapter extends TypeAdapter<Object>
{

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken)
        {
            if (typeToken.getRawType() == Object.class)
            {
                return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            }
            // Returning null tells Gson this factory does not handle the type, so Gson moves on to
            // other factories.
            return null;
        }

    };
    public final Gson gson;

    public ObjectTypeAdapter(Gson gson)
    {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader reader) throws IOException
    {
        // Ordinals of the peeked token: 0 array, 2 object, 5 string, 6 number, 7 boolean, 8 null
        int ordinal = reader.peek().ordinal();
        if (ordinal != 0)
        {
            if (ordinal != 2)
            {
                if (ordinal != 5)
                {
                    if (ordinal != 6)
                    {
                        if (ordinal != 7)
                        {
                            if (ordinal != 8)
                            {
                                // Any other token, such as a name or an end marker, is not the
                                // start of a value here.
                                throw new IllegalStateException();
                            }
                            reader.nextNull();
                            return null;
                        }
                        return reader.nextBoolean();
                    }
                    // Every JSON number becomes a Double, so 3 reads back as 3.0.
                    return reader.nextDouble();
                }
                return reader.nextString();
            }
            Map map = new LinkedTreeMap<>();
            reader.beginObject();
            while (reader.hasNext())
            {
                // Values are read recursively; a repeated name replaces the earlier value, and
                // LinkedTreeMap keeps names in insertion order.
                map.put(reader.nextName(), read(reader));
            }
            reader.endObject();
            return map;
        }
        List list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext())
        {
            list.add(read(reader));
        }
        reader.endArray();
        return list;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException
    {
        if (value == null)
        {
            writer.nullValue();
            return;
        }
        TypeAdapter typeAdapter = gson.getAdapter(value.getClass());
        if (typeAdapter instanceof ObjectTypeAdapter)
        {
            // A value whose runtime class resolves back to this adapter, such as new Object(), is
            // written as {} instead of recursing into itself.
            writer.beginObject();
            writer.endObject();
            return;
        }
        typeAdapter.write(writer, value);
    }
}
