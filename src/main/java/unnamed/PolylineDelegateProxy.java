/*
 * Client-side proxy for a polyline delegate. It only hands the remote IBinder and the interface
 * descriptor string to RemoteStub.
 */
package unnamed;

import android.os.IBinder;

public final class PolylineDelegateProxy extends RemoteStub implements PolylineDelegate {

	/**
	 * Construct a new polyline delegate proxy.
	 * @param binder the remote object binder
	 */
	public PolylineDelegateProxy(IBinder binder) {
		super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
	}

}
