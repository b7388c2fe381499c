/*
 * Wraps the given binder under the map marker delegate interface descriptor and adds no methods of
 * its own.
 */
package unnamed;

import android.os.IBinder;

public final class MarkerStub extends RemoteStub implements MarkerDelegate {

    public MarkerStub(IBinder pBinder) {

        super(pBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
