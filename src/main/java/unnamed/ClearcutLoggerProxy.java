/*
 * Client-side Binder proxy for a remote logging service. It writes the interface token, a
 * callbacks binder and an optional event into a Parcel, then sends them as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ClearcutLoggerProxy extends BaseProxy implements IClearcutLoggerService
{
	public ClearcutLoggerProxy(final IBinder iBinder)
	{
		super(iBinder, "com.google.android.gms.clearcut.internal.IClearcutLoggerService");
	}

	// Sent as a one-way transaction; no reply is read.
	public final void sendRequest(final ClearcutCallbacks callbacks, final ClearcutEvent uploadLogRequest)
	{
		final Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(descriptor);
		ParcelHelper.writeInterface(parcel, callbacks);
		// A leading int flag of 0 or 1 tells the receiver whether an event object follows, so a
		// null event is sent as 0 with nothing after it.
		if(uploadLogRequest == null)
		{
			parcel.writeInt(0);
		}
		else
		{
			parcel.writeInt(1);
			uploadLogRequest.writeToParcel(parcel, 0);
		}
		try
		{
			remote.transact(1, parcel, null, 1);
		}
		catch (final RemoteException e)
		{
			// The checked RemoteException escapes unwrapped, since sneakyThrow throws it before
			// returning; the throw here only marks the path as ending.
			throw sneakyThrow(e);
		}
		finally
		{
			// Recycling in finally returns the parcel to the pool even when the transaction fails.
			parcel.recycle();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
