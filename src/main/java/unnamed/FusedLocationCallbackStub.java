/*
 * Handles location-callback binder transactions: code 1 reads a StatusResult from the input parcel
 * and passes it to onResult, any other code returns false as unhandled, and nothing is written to
 * output.
 */
package unnamed;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends AidlBinderStub implements ResultListener2 {

	/**
	 * Construct a new fused location callback stub.
	 */
	public FusedLocationCallbackStub() {
		super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}

	@Override
	public final boolean dispatchTransact(int code, Parcel input, Parcel output, int flags) {
		if (code == 1) {
			onResult(ParcelHelper.createParcelable(input, StatusResult.CREATOR));
			return true;
		}
		return false;
	}

}
