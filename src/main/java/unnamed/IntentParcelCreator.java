/*
 * Rebuilds an IntentParcel from a SafeParcel-formatted Parcel: ints under ids 1 and 2, and an
 * Intent under id 3 read through Intent.CREATOR. Unknown ids are skipped; missing ints stay 0 and
 * a missing Intent stays null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int secondValue = 0;
        Intent intent = null;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits select the field, and the full header goes back to SafeParcelReader
            // with each read.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                intent = SafeParcelReader.createParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        // Confirms that reading stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentParcel[i];
    }
}
