/*
 * Carries a label, a list of ConsentItem entries and an Attribution payload across a Parcel in the
 * safe-parcel format, writing them as fields 1, 2 and 3. CREATOR supplies the Parcelable factory
 * used on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {
    public String label;
    public List<ConsentItem> entries;

    public Attribution payload;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be handed to finishObjectHeader after the last
        // field, which then fills in the object's length.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeList(parcel, 2, this.entries, false);
        // The flags argument i is passed on so the nested payload is written with the same
        // parcelable flags.
        SafeParcelWriter.writeParcelable(parcel, 3, this.payload, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new RecordCreator();

    public ParcelableRecord(String str, List<ConsentItem> list, Attribution attribution) {
        this.label = str;
        this.entries = list;
        this.payload = attribution;
    }
}
