/*
 * Rebuilds a TrackState from a SafeParcel-encoded Parcel. Field ids 1 and 2 are the start and end
 * times as longs, 3 is the active flag, 4 to 6 are the id, name and type strings, and 7 is a
 * metadata Bundle; any other id is skipped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TrackStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int selectedIndex = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, false or null.
        long startTime = 0;
        long endTime = 0;
        boolean active = false;
        String id = null;
        String name = null;
        String type = null;
        Bundle metadata = null;
        while (parcel.dataPosition() < selectedIndex) {
            int flags = parcel.readInt();
            // Masking with 0xffff keeps the low 16 bits as the field id, so a header of 0x10007
            // selects field 7.
            switch (0xffff & flags) {
                case 1:
                    startTime = SafeParcelReader.readLong(parcel, flags);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(parcel, flags);
                    break;
                case 3:
                    active = SafeParcelReader.readBoolean(parcel, flags);
                    break;
                case 4:
                    id = SafeParcelReader.createString(parcel, flags);
                    break;
                case 5:
                    name = SafeParcelReader.createString(parcel, flags);
                    break;
                case 6:
                    type = SafeParcelReader.createString(parcel, flags);
                    break;
                case 7:
                    metadata = SafeParcelReader.createBundle(parcel, flags);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, flags);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, selectedIndex);
        return new TrackState(startTime, endTime, active, id, name, type, metadata);
    }

    @Override
    public Object[] newArray(int size) {
        // Lets callers allocate a typed TrackState array of the requested size.
        return new TrackState[size];
    }
}
