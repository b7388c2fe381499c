/*
 * Rebuilds a SevenStringRecord from a SafeParcel: it reads the object header to learn where the
 * object ends, then reads field headers up to that point and routes each one to a string slot by
 * its id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SevenStringRecord[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's data, and reading stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null in the record.
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits hold the field id
            switch (65535 & readInt) {
                // Ids 2 through 8 map in order to the record's seven constructor arguments; for
                // example, a header with id 5 fills field5, the fourth argument.
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Other ids, including 1, are skipped using the length in their header, so the
                    // loop stays aligned with the next field.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the reads did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringRecord(field2, field3, field4, field5, field6, field7, field8);
    }
}
