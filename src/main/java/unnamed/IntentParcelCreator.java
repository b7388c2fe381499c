package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field 1 and field 2 are ints and field 3 is an Intent read with Intent.CREATOR. Other ids are
 * skipped. Absent fields stay 0 or null, and a repeated id keeps the last value.
 */
public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Helpers.validateObjectHeader(parcel);
        int secondValue = 0;
        Intent intent = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                firstValue = Helpers.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                secondValue = Helpers.readInt(parcel, readInt);
            } else if (fieldId != 3) {
                Helpers.skipUnknownField(parcel, readInt);
            } else {
                intent = Helpers.createParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        Helpers.ensureAtEnd(parcel, end);
        return new IntentParcel(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentParcel[i];
    }
}
