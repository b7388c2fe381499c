/*
 * Keeps Bundles by integer id in one static SparseArray, with put and remove synchronized on the
 * class.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

public final class BundleStore {
    public static SparseArray<Bundle> bundles = new SparseArray<>();

    public static synchronized void remove(int id){
            bundles.remove(id);
    }

    public static synchronized void put(int id,Bundle bundle){
            bundles.put(id,bundle);
    }
}
