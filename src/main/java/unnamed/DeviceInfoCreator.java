package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Returns UserInfo values. Field ids 1 to 5 map, in order, to the constructor arguments.
 */
public final class DeviceInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int selectedIndex = Helpers.readHeaderSize(parcel);
        String userId = null;
        String displayName = null;
        String email = null;
        String photoUrl = null;
        boolean emailVerified = false;
        while (parcel.dataPosition() < selectedIndex) {
            int block = parcel.readInt();
            // The low 16 bits are the field id. Unknown ids are skipped, and missing fields stay
            // null or false.
            switch (0xffff & block) {
                case 1:
                    userId = Helpers.readString(parcel, block);
                    break;
                case 2:
                    displayName = Helpers.readString(parcel, block);
                    break;
                case 3:
                    email = Helpers.readString(parcel, block);
                    break;
                case 4:
                    photoUrl = Helpers.readString(parcel, block);
                    break;
                case 5:
                    emailVerified = Helpers.readBoolean(parcel, block);
                    break;
                default:
                    Helpers.skipUnknown(parcel, block);
                    break;
            }
        }
        Helpers.finishRead(parcel, selectedIndex);
        return new UserInfo(userId, displayName, email, photoUrl, emailVerified);
    }

    @Override
    public Object[] newArray(int size) {
        return new UserInfo[size];
    }
}
