/*
 * Keeps strings keyed by integer index. copyTo merges them into another holder, which must be a
 * DimensionMapField or the cast fails. toString renders each entry under a "dimensionN" key
 * through DataHolder.format.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Dimension based data holder.
 */
public final class DimensionMapField extends DataHolder {
    public Map<Integer, String> dimensions = new HashMap(4);

    @Override
    public final void copyTo(DataHolder o) {
        ((DimensionMapField) o).dimensions.putAll(this.dimensions);
    }

    @Override
    public final String toString() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        for (Map.Entry<Integer, String> entry : this.dimensions.entrySet()) {
            String key = String.valueOf(entry.getKey());
            // Key 3 gives "dimension3", whose length 1 + 9 = 10 matches the first argument passed
            // to concat.
            hashMap.put(StringUtil.concat(key.length() + 9, "dimension", key), ((String) entry.getValue()));
        }
        return DataHolder.format(hashMap);
    }
}
