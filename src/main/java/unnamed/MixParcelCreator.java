/*
 * Parcelable creator that reads a Metadata from SafeParcel data. It reads the object header to
 * find where the object ends, then reads field headers until that position. Each field is
 * dispatched by id, and unknown ids are skipped. Finally it checks that reading stopped at the
 * end. Fields missing from the parcel become null constructor arguments.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 构建 Metadata 用于序列化解析
 */
public final class MixParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // End position of this object in the parcel; the loop runs while dataPosition is below it.
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        String string2 = null;
        Long valueOf = null;
        String string3 = null;
        Long valueOf2 = null;

        while (parcel.dataPosition() < header) {

            // The low 16 bits of each field header hold the field id; the whole header goes to the
            // reader so it can find the field's size.
            final int level = parcel.readInt();

            // E.g. a header whose low 16 bits are 4 is read as a Long and becomes Metadata's third
            // argument.
            switch (0xffff & level) {
                case 2:
                    string = SafeParcelReader.createString(parcel, level);
                    break;
                case 3:
                    string2 = SafeParcelReader.createString(parcel, level);
                    break;
                case 4:
                    valueOf = SafeParcelReader.readLongObject(parcel, level);
                    break;
                case 5:
                    string3 = SafeParcelReader.createString(parcel, level);
                    break;
                case 6:
                    valueOf2 = SafeParcelReader.readLongObject(parcel, level);
                    break;
                default:
                    // Ids outside 2 to 6 are stepped over, so extra fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, level);
            }
        }

        // Throws if reading stopped anywhere but the object's end.
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new Metadata(string, string2, valueOf, string3, valueOf2);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array of nulls of the requested length.
        return new Metadata[size];
    }
}
