/*
 * Rebuilds a PhoneCredentialRequest from a safe-parcel. It walks the tagged fields up to the end
 * position given by the object header, keeps a string under field id 1 and a nested
 * PhoneCredentialInput under id 2, and skips any other id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new PhoneCredentialRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        PhoneCredentialInput phoneCredentialInput = null;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int give the field id, but the whole int is passed to
            // the reader calls.
            int i2 = readInt & 0xFFFF;
            if (i2 == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (i2 != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                phoneCredentialInput = SafeParcelReader.createParcelable(parcel, readInt, PhoneCredentialInput.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, dataPosition);
        // A field that is absent from the parcel stays null here.
        return new PhoneCredentialRequest(str, phoneCredentialInput);
    }
}
