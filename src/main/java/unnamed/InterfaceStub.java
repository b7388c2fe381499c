/*
 * Binder base that registers itself as the local interface under the given descriptor. Incoming
 * transactions above IBinder.LAST_CALL_TRANSACTION go to Binder's default handling first. Others
 * must carry a matching interface token and then go to dispatchTransaction, which subclasses
 * override and which here reports every call as unhandled.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // 16777215 (0x00FFFFFF) is IBinder.LAST_CALL_TRANSACTION; higher codes are system
        // transactions such as ping or dump.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws a SecurityException when the caller's token does not match
            // this descriptor, so a mismatched call never reaches dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
