/*
 * Rebuilds a UserHolder from a SafeParcelable-format parcel: it reads field headers up to the
 * object's end, keeps field 1 as an oz2 through oz2.CREATOR, and skips every other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseCreator
  implements Parcelable.Creator
{

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // The returned value is the end position of this object's data, and the loop stops there.
    int i = SafeParcelReader.validateObjectHeader(parcel);
    // Stays null if field 1 never appears, so UserHolder can receive null.
    oz2 userinfo = null;
    while(parcel.dataPosition() < i) {
    	int j = parcel.readInt();
    	// the low 16 bits of the header hold the field id
    	if ((0xffff & j) != 1) {
    		 SafeParcelReader.skipUnknownField(parcel, j);
    		 continue;
    	}
    	// If field 1 appears twice, the later read replaces the earlier one.
    	userinfo = SafeParcelReader.createParcelable(parcel, j, oz2.CREATOR);
    }
    SafeParcelReader.ensureAtEnd(parcel, i);
    return new UserHolder(userinfo);
  }

  @Override
  public final Object[] newArray(int i)
  {
    return new UserHolder[i];
  }
}
