/*
 * Rebuilds a ParcelableData from a safe-parcel. It reads the object header for the end offset and
 * walks tagged fields up to that offset, storing each value by the id in its header's low 16 bits.
 * It then verifies the end and calls the nine-argument constructor with ids 2 to 10 in order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field5 = null;
        String field6 = null;
        String field8 = null;
        // Field 7 defaults to true when the parcel omits it; every other missing field stays null,
        // 0 or false.
        boolean field7 = true;
        int field3 = 0;
        int field4 = 0;
        boolean field9 = false;
        int field10 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each case ends with continue and goes straight to the next header. Unknown ids,
            // including 1, are skipped using the size in their header, so later fields still line
            // up.
            switch (header & 0xFFFF) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 7: {
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 8: {
                    field8 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 10: {
                    field10 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableData(field2, field3, field4, field5, field6, field7, field8, field9, field10);
    }

    /**
     * Creates the typed array that Parcelable needs for ParcelableData.
     */
    public final Object[] newArray(int size) {
        return new ParcelableData[size];
    }
}
