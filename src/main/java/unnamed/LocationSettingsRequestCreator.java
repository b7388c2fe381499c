/*
 * Rebuilds an InternalLocationRequest from a safe-parcel. It reads the object header to get the
 * end offset, then loops over tagged fields; the low 16 bits of each header choose which local
 * receives the value. It then checks that the parcel stopped exactly at that offset and passes the
 * collected values to the constructor. Fields the parcel omits keep their defaults: a null request
 * and null strings, false flags, and the DEFAULT_CLIENTS list.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List clients = InternalLocationRequest.DEFAULT_CLIENTS;
        boolean flag7 = false;
        boolean flag8 = false;
        boolean flag9 = false;
        LocationRequest locationRequest = null;
        String text6 = null;
        String text10 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 2, 3 and 4, and any id not listed, fall to default and are skipped, so the loop
            // moves past fields it does not read.
            switch (65535 & header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 10: {
                    text10 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    flag9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    flag7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    text6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    clients = SafeParcelReader.createTypedList(parcel, header, ClientInfo.CREATOR);
                    break;
                }
                case 1: {
                    locationRequest = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new InternalLocationRequest(locationRequest, clients, text6, flag7, flag8, flag9, text10);
    }

    /**
     * The array is typed as InternalLocationRequest so it can hold what createFromParcel returns.
     */
    public final Object[] newArray(int size) {
        return new InternalLocationRequest[size];
    }
}
