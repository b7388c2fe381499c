/*
 * Rebuilds a StatusResult from a safe-parcel object, taking field 1 as a Status and skipping every
 * other field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id; without field 1 the result wraps a null
      // Status, and a repeated field 1 keeps the last one read.
      if ((65535 & header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StatusResult(status);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatusResult[size];
  }
}
