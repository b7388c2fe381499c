/*
 * Client-side binder proxy for the sign-in service interface. sendSignInRequest writes the
 * interface token, the request parcelable and the callbacks' binder, then makes a blocking call
 * with transaction code 12. readException rethrows any exception the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends BaseProxy implements SignInService {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendSignInRequest(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        ParcelHelper.writeParcelable(obtain, request);
        // Null callbacks are written as a null binder, so the remote side receives no callback
        // object.
        obtain.writeStrongBinder(callbacks == null ? null : callbacks.asBinder());
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so the reply is filled before readException
            // runs.
            this.remote.transact(12, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            // Both parcels go back to the pool in the finally block, even when the transact call
            // or readException throws.
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
