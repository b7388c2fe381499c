package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResultCreator implements Parcelable.Creator<StatusResult> {
  @Override
  public final StatusResult[] newArray(int size) {
    return new StatusResult[size];
  }

  @Override
  public final StatusResult createFromParcel(Parcel parcel) {
    int end = Helpers.readHeaderEnd(parcel);
    Status status = null;
    Attribution attribution = null;
    // Fields missing from the parcel stay null in the result.
    String field3 = null;
    String field4 = null;
    // Reads tagged fields up to the header's end; the low 16 bits of each header select the field.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      int fieldId = 0xffff & header;
      if (fieldId == 1) {
        status = Helpers.readParcelable(parcel, header, Status.CREATOR);
      } else if (fieldId == 2) {
        attribution = Helpers.readParcelable(parcel, header, Attribution.CREATOR);
      } else if (fieldId == 3) {
        field3 = Helpers.readString(parcel, header);
      } else if (fieldId == 4) {
        field4 = Helpers.readString(parcel, header);
      } else {
        // Unknown field ids are skipped, so extra fields don't stop parsing.
        Helpers.skipField(parcel, header);
      }
    }
    Helpers.ensureAtEnd(parcel, end);
    return new StatusResult(status, attribution, field3, field4);
  }
}
