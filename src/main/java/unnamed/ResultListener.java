package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder interface that receives a single Bundle result.
 */
public interface ResultListener extends IInterface {
    /**
     * Delivers a result.
     *
     * @param resultData the result data.
     */
    public void onResult(Bundle resultData);
}
