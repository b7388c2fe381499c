package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = MapsUtils.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 1) {
                MapsUtils.skipUnknownField(parcel, header);
            } else {
                value = MapsUtils.readString(parcel, header);
            }
        }
        MapsUtils.finishHeader(parcel, end);
        return new ParcelableValue(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableValue[size];
    }
}
