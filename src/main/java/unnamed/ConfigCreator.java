/*
 * Rebuilds a UserProfileInfo from a Parcel written in the safe-parcel format. It reads the object
 * header to learn where the object ends, then reads field headers one at a time until that
 * position and stores each known field by its id. Fields absent from the parcel keep their null or
 * false defaults. ensureAtEnd then checks that reading stopped exactly at the object's end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        boolean firstFlag = false;
        String secondText = null;
        boolean secondFlag = false;
        ProfileDetails profileDetails = null;
        ArrayList<String> arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 2 to 7 fill the constructor
            // arguments in order; any other id is skipped using the size stored in its header, so
            // newer writers with extra fields can still be read.
            switch (0xffff & readHeader) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    secondText = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    profileDetails = SafeParcelReader.createParcelable(parcel, readHeader, ProfileDetails.CREATOR);
                    break;
                case 7:
                    arrayList = SafeParcelReader.createStringList(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new UserProfileInfo(firstText, firstFlag, secondText, secondFlag, profileDetails, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Lets Parcelable build typed arrays; every element starts out null.
        return new UserProfileInfo[i];
    }
}
