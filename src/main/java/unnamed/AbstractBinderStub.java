/*
 * Binder base class that registers itself as the local interface for its descriptor and routes
 * transactions into dispatchTransaction. Codes up to the last user call code must carry a matching
 * interface token. Higher system codes go to Binder's own handling first, and reach
 * dispatchTransaction only if Binder returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AbstractBinderStub extends Binder implements IInterface {

  public AbstractBinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    throw null;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above this value are system transactions handled by Binder itself.
    int lastCallTransaction = 16777215;
    boolean okReply;
    if (code <= lastCallTransaction) {
      // Parcel.enforceInterface throws SecurityException when the token does not match, so
      // dispatchTransaction never receives such data.
      data.enforceInterface(getInterfaceDescriptor());
      okReply = false;
    } else {
      okReply = super.onTransact(code, data, reply, flags);
    }
    if (!okReply) {
      okReply = dispatchTransaction(code, data, reply, flags);
    }
    if (okReply) {
      return true;
    }
    return false;
  }
}
