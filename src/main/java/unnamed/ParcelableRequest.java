/*
 * Holds a PhoneCredentialInput and a label string and writes them as fields 1 and 2 of a
 * SafeParcel. Reading the object back depends on these field numbers staying the same.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();

    public final String label;

    public ParcelableRequest(PhoneCredentialInput fileInfo, String str) {
        this.fileInfo = fileInfo;
        this.label = str;
    }

    public final PhoneCredentialInput fileInfo;

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // flag is passed on to the nested parcelable's own writing, and the false argument writes
        // nothing for a null value instead of a null marker.
        SafeParcelWriter.writeParcelable(parcel, 1, fileInfo, flag, false);
        SafeParcelWriter.writeString(parcel, 2, label, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
