/*
 * Binder that serves as its own IInterface, registered under the given descriptor; onTransact
 * screens each incoming call before it can reach dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlBinderStub extends Binder implements IInterface {
    public AidlBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        // System codes above LAST_CALL_TRANSACTION get Binder's own handling; user codes must
        // carry a matching interface token or enforceInterface throws. Anything left unhandled
        // goes to dispatchTransact.
        if (code > LAST_CALL_TRANSACTION) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
