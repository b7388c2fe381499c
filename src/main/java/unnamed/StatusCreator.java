package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = MapsUtils.readHeader(parcel);
    Status status = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      if ((65535 & header) != 1) {
        MapsUtils.skipUnknownField(parcel, header);
      } else {
        status = MapsUtils.readParcelable(parcel, header, Status.CREATOR);
      }
    }
    MapsUtils.finishHeader(parcel, end);
    return new StatusResult(status);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatusResult[size];
  }
}
