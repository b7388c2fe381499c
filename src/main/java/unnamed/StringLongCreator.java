package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringLongCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ConsentItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = Helpers.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        long j = 0;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            switch (readInt & 65535) { // 0xFFFF
                case 1:
                    str = Helpers.readString(parcel, readInt);
                    break;
                case 2:
                    str2 = Helpers.readString(parcel, readInt);
                    break;
                case 3:
                    str3 = Helpers.readString(parcel, readInt);
                    break;
                case 4:
                    j = Helpers.readLong(parcel, readInt);
                    break;
                default:
                    Helpers.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        Helpers.finishObjectHeader(parcel, dataPosition);
        return new ConsentItem(str, str2, str3, j);
    }
}
