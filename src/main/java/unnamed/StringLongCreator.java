/*
 * Rebuilds a ConsentItem from a safe-parcel by reading tagged fields up to the end position from
 * the object header. Ids 1 to 3 are strings and id 4 is a long; any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringLongCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ConsentItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Fields absent from the parcel keep their defaults: null for the strings and 0 for the
        // long.
        long j = 0;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, while the full header int is passed to each
            // reader call.
            switch (readInt & 65535) { // 0xFFFF
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, dataPosition);
        return new ConsentItem(str, str2, str3, j);
    }
}
