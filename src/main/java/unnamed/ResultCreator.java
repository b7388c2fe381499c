/*
 * Parcelable creator that rebuilds a StatusResult from a SafeParcelable-format parcel.
 * createFromParcel reads the object header to find where the object ends, then loops over tagged
 * fields until it reaches that position. Field 1 is a Status, 2 an Attribution, and 3 and 4 are
 * strings. Unknown ids are skipped, and ensureAtEnd confirms the loop stopped exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator<StatusResult> {
  @Override
  public final StatusResult[] newArray(int size) {
    return new StatusResult[size];
  }

  @Override
  public final StatusResult createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    Attribution attribution = null;
    String field3 = null;
    String field4 = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits of the header are the field id, so header 0x00080003 is field 3. The full
      // header goes back to the reader so it can find the field's length.
      int fieldId = 0xffff & header;
      if (fieldId == 1) {
        status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
      } else if (fieldId == 2) {
        attribution = SafeParcelReader.createParcelable(parcel, header, Attribution.CREATOR);
      } else if (fieldId == 3) {
        field3 = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 4) {
        field4 = SafeParcelReader.createString(parcel, header);
      } else {
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Fields absent from the parcel stay null when passed to the constructor.
    return new StatusResult(status, attribution, field3, field4);
  }
}
