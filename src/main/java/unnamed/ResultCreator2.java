/*
 * Rebuilds a ResultEnvelope from a safe-parcel stream by reading tagged fields up to the end
 * position given in the object header, collecting an int, a ResultItem and two binders.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // If field 1 is absent, the int stays 1; the other fields stay null.
        int i = 1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder secondBinder = null;
        IBinder firstBinder = null;
        ResultItem resultItem = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id; for example, header 0x00080003
            // masks to 3 and fills the first binder.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    resultItem = SafeParcelReader.createParcelable(parcel, readInt, ResultItem.CREATOR);
                    break;
                case 3:
                    firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultEnvelope(i, resultItem, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultEnvelope[size];
    }
}
