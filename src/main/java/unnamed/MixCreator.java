/*
 * Rebuilds a ParcelPayload from a safe-parcel encoded Parcel. createFromParcel reads the object
 * header to learn where the object ends. It then loops over tagged fields, filling one of five
 * slots by field id and skipping ids it does not know. Finally it checks that reading stopped at
 * that end and builds the payload from the slots.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MixCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field id never met in the parcel leaves its slot null, and that null is passed to
        // the payload constructor.
        ArrayList entries = null;
        PayloadInfo info = null;
        String text = null;
        PayloadDetails details = null;
        PayloadExtras extras = null;

        while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of each field header carry the field id.
            switch (fieldHeader & 65535) {
                case 1 -> entries = SafeParcelReader.createTypedList(parcel, fieldHeader, PayloadEntry.CREATOR);
                case 2 -> info = SafeParcelReader.createParcelable(parcel, fieldHeader, PayloadInfo.CREATOR);
                case 3 -> text = SafeParcelReader.createString(parcel, fieldHeader);
                case 4 -> details = SafeParcelReader.createParcelable(parcel, fieldHeader, PayloadDetails.CREATOR);
                case 5 -> extras = SafeParcelReader.createParcelable(parcel, fieldHeader, PayloadExtras.CREATOR);
                default -> SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }

        // Checks that the loop ended exactly at the end position declared by the header, not
        // before or beyond it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelPayload(entries, info, text, details, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
