package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new PhoneCredentialRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = Helpers.validateObjectHeader(parcel);
        String str = null;
        PhoneCredentialInput phoneCredentialInput = null;
        while (parcel.dataPosition() < dataPosition) {
            int readInt = parcel.readInt();
            int i2 = readInt & 0xFFFF;
            if (i2 == 1) {
                str = Helpers.readString(parcel, readInt);
            } else if (i2 != 2) {
                Helpers.skipUnknownField(parcel, readInt);
            } else {
                phoneCredentialInput = Helpers.readParcelable(parcel, readInt, PhoneCredentialInput.CREATOR);
            }
        }
        Helpers.finishObjectHeader(parcel, dataPosition);
        return new PhoneCredentialRequest(str, phoneCredentialInput);
    }
}
