/*
 * Parcelable holder of profile data: a token, verified and new-user flags, a display name, extra
 * string values and provider ids. Both constructors ensure that additionalInfo is never null. The
 * parcel writer puts the fields under fixed ids 2 through 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UserProfileInfo extends AbstractSafeParcelable implements ParcelableCreator<UserProfileInfo, Object> {
    public static final Parcelable.Creator<UserProfileInfo> CREATOR = new UserProfileInfoCreator();
    public String token;
    public boolean verified;
    public String displayName;
    public boolean isNewUser;
    public StringList additionalInfo;
    public List<String> providerIds;

    public UserProfileInfo() {
        // The no-argument constructor starts with an empty StringList built from null, so
        // additionalInfo is never null.
        this.additionalInfo = new StringList(null);
    }

    public UserProfileInfo(String token, boolean verified, String displayName, boolean isNewUser, StringList additionalInfo, List<String> providerIds) {
        this.token = token;
        this.verified = verified;
        this.displayName = displayName;
        this.isNewUser = isNewUser;
        if (additionalInfo == null) {
            this.additionalInfo = new StringList(null);
        } else {
            // A non-null argument is not kept. A new StringList is built from its values, so this
            // object never holds the caller's instance.
            this.additionalInfo = new StringList(additionalInfo.values);
        }
        // providerIds is stored unchecked and may be null.
        this.providerIds = providerIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.verified);
        SafeParcelWriter.writeString(parcel, 4, this.displayName, false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isNewUser);
        SafeParcelWriter.writeParcelable(parcel, 6, this.additionalInfo, i, false);
        // With the false flag, a null list is left out of the parcel instead of being written as
        // null, and the same holds for the two strings above.
        SafeParcelWriter.writeStringList(parcel, 7, this.providerIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
