package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = Helpers.validateObjectHeader(parcel);
        String firstText = null;
        boolean firstFlag = false;
        String secondText = null;
        boolean secondFlag = false;
        ProfileDetails profileDetails = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (0xffff & readHeader) {
                case 2:
                    firstText = Helpers.createString(parcel, readHeader);
                    break;
                case 3:
                    firstFlag = Helpers.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    secondText = Helpers.createString(parcel, readHeader);
                    break;
                case 5:
                    secondFlag = Helpers.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    profileDetails = Helpers.createParcelable(parcel, readHeader, ProfileDetails.CREATOR);
                    break;
                case 7:
                    arrayList = Helpers.createStringList(parcel, readHeader);
                    break;
                default:
                    Helpers.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position.
        Helpers.ensureAtEnd(parcel, validateObjectHeader);
        return new UserProfileInfo(firstText, firstFlag, secondText, secondFlag, profileDetails, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserProfileInfo[i];
    }
}
