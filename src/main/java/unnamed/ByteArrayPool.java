/*
 * Recycles byte arrays under a total byte budget. Each pooled array sits in two lists:
 * recentBuffers in insertion order, which sets eviction order, and sortedBuffers by ascending
 * length, which lets get find the smallest array that fits. Both lists and currentSize change
 * together under the object lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool
{

    public static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {

        @Override
        public int compare(byte[] first, byte[] second)
        {
            return first.length - second.length;
        }

    };
    public int currentSize;
    public final int maxSize;
    public final List<byte[]> recentBuffers = new ArrayList<>();
    public final List<byte[]> sortedBuffers = new ArrayList<>(64);

    public ByteArrayPool(int i)
    {
        currentSize = 0;
        maxSize = i;
    }

    public final synchronized void trimToSize()
    {
        // Evicts oldest first: with maxSize 100, putting 60 then 50 makes currentSize 110, so the
        // 60-byte array is dropped and 50 remains.
        while (currentSize > maxSize)
        {
            byte[] buffer = recentBuffers.remove(0);
            sortedBuffers.remove(buffer);
            currentSize = currentSize - buffer.length;
        }
    }

    public synchronized void put(byte[] buffer)
    {
        if (buffer == null || buffer.length > maxSize)
        {
            return;
        }
        recentBuffers.add(buffer);
        int i = Collections.binarySearch(sortedBuffers, buffer, SIZE_COMPARATOR);
        int j = i;
        if (i < 0)
        {
            // A negative result encodes the insertion point as -(point) - 1; for example -3 means
            // index 2, which keeps sortedBuffers ordered by length.
            j = -i - 1;
        }
        sortedBuffers.add(j, buffer);
        currentSize = currentSize + buffer.length;
        trimToSize();
    }

    public synchronized byte[] get(int i)
    {
        for (int j = 0; j < sortedBuffers.size(); j++)
        {
            byte[] buffer = sortedBuffers.get(j);
            // The first match is the shortest that fits, so the caller may get an array longer
            // than requested; if none is large enough, a fresh array of exactly i bytes is
            // returned and the pool is unchanged.
            if (buffer.length >= i)
            {
                currentSize = currentSize - buffer.length;
                sortedBuffers.remove(j);
                recentBuffers.remove(buffer);
                return buffer;
            }
        }

        return new byte[i];
    }

}
