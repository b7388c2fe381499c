/*
 * Rebuilds a UserInfo from a SafeParcel-encoded Parcel: field ids 1 to 4 are the user id, display
 * name, email and photo URL strings, 5 is the email-verified flag, and any other id is skipped.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int selectedIndex = SafeParcelReader.validateObjectHeader(parcel);
        String userId = null;
        String displayName = null;
        String email = null;
        String photoUrl = null;
        // Fields absent from the parcel keep these defaults: null strings and false.
        boolean emailVerified = false;
        while (parcel.dataPosition() < selectedIndex) {
            int block = parcel.readInt();
            // Only the low 16 bits of the header select the field, but the full header is passed
            // on to each reader call.
            switch (0xffff & block) {
                case 1:
                    userId = SafeParcelReader.createString(parcel, block);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, block);
                    break;
                case 3:
                    email = SafeParcelReader.createString(parcel, block);
                    break;
                case 4:
                    photoUrl = SafeParcelReader.createString(parcel, block);
                    break;
                case 5:
                    emailVerified = SafeParcelReader.readBoolean(parcel, block);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, block);
                    break;
            }
        }
        // Checks that reading ended exactly at the position validateObjectHeader returned.
        SafeParcelReader.ensureAtEnd(parcel, selectedIndex);
        return new UserInfo(userId, displayName, email, photoUrl, emailVerified);
    }

    @Override
    public Object[] newArray(int size) {
        return new UserInfo[size];
    }
}
