/*
 * Base Binder for an AIDL-style interface. The constructor registers this object as the local
 * interface for the given descriptor. onTransact passes codes above 16777215 to Binder's own
 * handling, checks the interface token for all other codes, and sends any transaction Binder did
 * not handle to dispatchTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are handled by Binder itself.
        boolean useChild = code > 16777215;
        if (useChild) {
            useChild = super.onTransact(code, data, reply, flags);
        } else {
            // Throws before dispatch if the caller did not write this stub's descriptor as the
            // interface token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Also reached when Binder declines a code above the user range, so dispatchTransact gets
        // that code too.
        if (!useChild) {
            useChild = dispatchTransact(code, data, reply, flags);
        }
        return useChild;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
