/*
 * Rebuilds a UserAttributeParcel from a Parcel that holds a header and then id-tagged fields,
 * reading until the end offset given by the header. Fields may come in any order and unknown ids
 * are skipped. The object is built only after ensureAtEnd has checked where reading stopped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FieldsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Double d = null;
        int end = Helpers.validateObjectHeader(parcel);
        String firstText = null;
        Long l = null;
        Float f = null;
        String secondText = null;
        String thirdText = null;
        // Absent fields keep these defaults: 0 for the two primitives and null for the rest. A
        // repeated id overwrites the earlier value.
        int i = 0;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int are the field id; the full header goes back to
            // every Helpers reader.
            switch (65535 & readInt) {
                case 1:
                    i = Helpers.readInt(parcel, readInt);
                    break;
                case 2:
                    firstText = Helpers.createString(parcel, readInt);
                    break;
                case 3:
                    j = Helpers.readLong(parcel, readInt);
                    break;
                case 4:
                    l = Helpers.readLongObject(parcel, readInt);
                    break;
                case 5:
                    f = Helpers.readFloatObject(parcel, readInt);
                    break;
                case 6:
                    secondText = Helpers.createString(parcel, readInt);
                    break;
                case 7:
                    thirdText = Helpers.createString(parcel, readInt);
                    break;
                case 8:
                    int size = Helpers.readSize(parcel, readInt);
                    // A zero-size field 8 stands for a null Double; otherwise checkSize is applied
                    // with 8, the byte width of a double, before readDouble.
                    if (size == 0) {
                        d = null;
                        break;
                    } else {
                        Helpers.checkSize(parcel, size, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    Helpers.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        Helpers.ensureAtEnd(parcel, end);
        return new UserAttributeParcel(i, firstText, j, l, f, secondText, thirdText, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserAttributeParcel[i];
    }
}
