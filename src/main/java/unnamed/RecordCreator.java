/*
 * Rebuilds a ParcelableRecord from a safe-parcel encoded Parcel. It reads the object header to
 * find where the object ends, then loops over field headers up to that point. Field id 1 is read
 * as a string, 2 as a typed list of ConsentItem, 3 as an Attribution, and any other id is skipped.
 * Fields not present stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        String text = null;
        Attribution attribution = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            int fieldId = 0xffff & header;
            if (fieldId == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // The header carries the field's size, so an unrecognised id is jumped over
                    // and the rest of the object still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    attribution = SafeParcelReader.createParcelable(parcel, header, Attribution.CREATOR);
                }
            } else {
                list = SafeParcelReader.createTypedList(parcel, header, ConsentItem.CREATOR);
            }
        }
        // Throws if the read position is not exactly at end, which catches a field read that ran
        // past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If an id appears twice, the later value has overwritten the earlier one.
        return new ParcelableRecord(text, list, attribution);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots, as the Parcelable.Creator contract expects.
        return new ParcelableRecord[i];
    }
}
