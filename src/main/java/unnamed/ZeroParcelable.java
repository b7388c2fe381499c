/*
 * Safe-parcelable with no fields of its own. writeToParcel writes only an empty object header, and
 * CREATOR rebuilds instances through ParcelCreatorImpl.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ZeroParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ZeroParcelable> CREATOR = new ParcelCreatorImpl();

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves the header and returns where it starts. finishObjectHeader
        // then records the length from the current position, so with nothing written in between,
        // the object's length is 0.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
