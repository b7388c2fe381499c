/*
 * Wraps a Binder and its interface descriptor so that method stubs can build a request, send it
 * and get back the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
  
  public final IBinder binder;
  public final String descriptor;

  public RemoteServiceProxy(IBinder iBinder, String descriptor) {
    this.binder = iBinder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return this.binder;
  }

  public final Parcel createRequestParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }

  /**
   * Always recycles data, so callers must not touch it afterwards. readException rethrows any
   * exception sent back by the remote side. The caller owns the returned reply and is responsible
   * for recycling it.
   */
  public final Parcel transactAndRead(int method, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(method, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }
}
