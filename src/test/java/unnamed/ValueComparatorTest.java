/*
 * Checks that a TreeMap ordered by a ValueComparator over the same map puts the key with the
 * smallest Long value first, which is the key the free-drink picker takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** The free-drink code picker takes the first key of a map sorted by ValueComparator. */
public class ValueComparatorTest {
    @Test
    public void sortsCodesByTheirLongValue() {
        Map<String, Object> codes = new HashMap<>();
        codes.put("a", 30L);
        codes.put("b", 10L);
        codes.put("c", 20L);
        TreeMap<String, Object> sorted = new TreeMap<>(new ValueComparator(codes));
        sorted.putAll(codes);
        assertEquals("b", sorted.firstKey());
        // The values 10, 20 and 30 give the key order b, c, a.
        assertEquals("[b, c, a]", sorted.keySet().toString());
    }
}
