/*
 * Rebuilds a SingleStringParcel from a SafeParcelable-format parcel by scanning field headers up
 * to the object's end, keeping field 1 as a string and skipping the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        String content = null;
        while (parcel.dataPosition() < x) {
            int y = parcel.readInt();
            // The low 16 bits of each header hold the field id; if field 1 is missing, content
            // stays null.
            switch (65535 & y) {
                case 1:
                    content = SafeParcelReader.createString(parcel, y);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, y);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, x);
        return new SingleStringParcel(content);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleStringParcel[size];
    }
}
