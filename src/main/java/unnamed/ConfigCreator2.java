/*
 * Rebuilds ConfigParcel.Values from a Parcel in the SafeParcel layout. It reads field headers up
 * to the object's end, taking field 2 as an int and field 3 as a string array and skipping all
 * others. Missing fields stay 0 and null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strings = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header hold the field id.
            switch (65535 & readInt) {
                case 2:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    strings = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigParcel.Values(i, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigParcel.Values[i];
    }
}
