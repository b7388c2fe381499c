package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MixCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's data, and the loop reads fields until
        // it reaches it.
        int end = Helpers.readHeader(parcel);
        ArrayList entries = null;
        PayloadInfo info = null;
        String text = null;
        PayloadDetails details = null;
        PayloadExtras extras = null;

        // A field that never appears in the parcel stays null in the built payload.
        while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of each field header carry the field id.
            switch (fieldHeader & 65535) {
                case 1 -> entries = Helpers.readTypedList(parcel, fieldHeader, PayloadEntry.CREATOR);
                case 2 -> info = Helpers.readParcelable(parcel, fieldHeader, PayloadInfo.CREATOR);
                case 3 -> text = Helpers.readString(parcel, fieldHeader);
                case 4 -> details = Helpers.readParcelable(parcel, fieldHeader, PayloadDetails.CREATOR);
                case 5 -> extras = Helpers.readParcelable(parcel, fieldHeader, PayloadExtras.CREATOR);
                // Unknown field ids are skipped rather than failing the whole read.
                default -> Helpers.skipField(parcel, fieldHeader);
            }
        }

        Helpers.ensureAtEnd(parcel, end);
        return new ParcelPayload(entries, info, text, details, extras);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ParcelPayload so typed array reads work.
        return new ParcelPayload[size];
    }
}
