/*
 * Decodes incoming binder calls for the clearcut logger callbacks interface by method id. Only id
 * 1 is acted on: it reads a Status and delivers it as the result of the pending result held by the
 * ClearcutCallbacksImpl that this object must be. Ids 2 through 9 read their arguments and then
 * throw UnsupportedOperationException. Any other id returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.api.Result;

public abstract class ClearcutCallbacksStub extends ParcelableStub implements ClearcutCallbacks {

    @Override
    public final boolean
    dispatch(int pMethodId,
             Parcel pRequest,
             Parcel pOutputResult, int pFlags) {

        Status status;

        switch (pMethodId) {

            // The cast below requires the concrete object to be a ClearcutCallbacksImpl; any other
            // subclass makes this case throw ClassCastException.
            case 1:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);
                ((BasePendingResult) ((ClearcutCallbacksImpl) this).pendingResult).setResult((Result) status);

                return true;

            // Ids 2 through 9 still read their arguments from the request in order before refusing
            // the call, and any extra long or array they read is discarded.
            case 2:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                throw new UnsupportedOperationException();

            case 3:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                pRequest.readLong();

                throw new UnsupportedOperationException();

            case 4:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                throw new UnsupportedOperationException();

            case 5:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                pRequest.readLong();

                throw new UnsupportedOperationException();

            case 6:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                pRequest.createTypedArray(ClearcutEvent.CREATOR);

                throw new UnsupportedOperationException();

            case 7:

                // Id 7 carries a DataHolder instead of a Status.
                ParcelHelper.readParcelable(pRequest, DataHolder.CREATOR);

                throw new UnsupportedOperationException();

            case 8:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                ParcelHelper.readParcelable(pRequest, ClearcutOptions.CREATOR);

                throw new UnsupportedOperationException();

            case 9:

                status = ParcelHelper.readParcelable(pRequest, Status.CREATOR);

                ParcelHelper.readParcelable(pRequest, ClearcutOptions.CREATOR);

                throw new UnsupportedOperationException();


            // Unknown ids return false to report the transaction as not handled here.
            default:
                return false;
        }
    }

    public ClearcutCallbacksStub() {

        // Interface descriptor that identifies which binder interface this object answers for.
        super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
    }

}
