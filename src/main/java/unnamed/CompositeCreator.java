/*
 * Rebuilds a SignInResult from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end; fields that never appear stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CompositeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel (Parcel parcel) {
        // Returns the parcel position where this object's data ends; the loop below stops there.
        int selectedIndex = SafeParcelReader.validateObjectHeader(parcel);
        VerifiedCredential verifiedCredential = null;
        CredentialData credentialData = null;
        Attribution attribution = null;
        while (parcel.dataPosition() < selectedIndex) {
            int flags = parcel.readInt();
            // The low 16 bits of each header are the field id: 1 is the verified credential, 2 the
            // credential data and 3 the attribution; any other id is skipped, so unknown fields
            // don't break reading.
            switch (0xffff & flags) {
                case 1:
                    verifiedCredential = SafeParcelReader.createParcelable(parcel, flags, VerifiedCredential.CREATOR);
                    break;
                case 2:
                    credentialData = SafeParcelReader.createParcelable(parcel, flags, CredentialData.CREATOR);
                    break;
                case 3:
                    attribution = SafeParcelReader.createParcelable(parcel, flags, Attribution.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, flags);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, selectedIndex);
        return new SignInResult(verifiedCredential, credentialData, attribution);
    }

    @Override
    public Object[] newArray(int size) {
        return new SignInResult[size];
    }
}
