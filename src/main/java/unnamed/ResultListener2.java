/*
 * An IInterface callback that receives a single StatusResult through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener2 extends IInterface {
    void onResult(StatusResult statusResult);
}
