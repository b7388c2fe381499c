/*
 * Makes Binder calls on a remote IBinder: newRequestParcel starts a request stamped with the
 * descriptor, transactVoid sends it and drops the reply, and transactAndRead sends it and returns
 * the reply, which the caller then owns and must recycle. Both send methods recycle the request
 * parcel, so it cannot be reused after a call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteStub implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  public RemoteStub(IBinder remote, String name) {
    this.remote = remote;
    this.descriptor = name;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  public final void transactVoid(int txId, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(txId, data, reply, 0);
        // Rethrows here any exception the remote side wrote into the reply.
        reply.readException();
      } finally {
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final Parcel newRequestParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  public final Parcel transactAndRead(int txId, Parcel data) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        remote.transact(txId, data, reply, 0);
        reply.readException();
      } catch (RuntimeException exception) {
        reply.recycle();
        throw exception;
      } finally {
        data.recycle();
      }
      return reply;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable without declaring checked exceptions
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast is erased, so the original throwable propagates unchanged while callers see only an
    // unchecked return type.
    throw (T) throwable;
  }
}
