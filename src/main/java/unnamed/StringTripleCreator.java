/*
 * Parcelable creator that rebuilds a TripleStringParcelable from a safe-parcel. It reads fields 1,
 * 2 and 3 as strings, skips any other field id, and checks that reading stopped exactly at the
 * object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // A field missing from the parcel stays null and reaches the constructor as null.
    String r_c1 = null;
    String r_c2 = null;
    String r_c3 = null;

    // validateObjectHeader returns the position where this object ends, which bounds the read
    // loop.
    int EndHeader = SafeParcelReader.validateObjectHeader(parcel);

    while (parcel.dataPosition() < EndHeader) {

      int position = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch (0xffff & position) {

        case 1:
          r_c1 = SafeParcelReader.createString(parcel, position);
          break;
        case 2:
          r_c2 = SafeParcelReader.createString(parcel, position);
          break;
        case 3:
          r_c3 = SafeParcelReader.createString(parcel, position);
          break;

        default:
          // Unknown ids are skipped by their recorded size, so parcels that carry extra fields
          // still read.
          SafeParcelReader.skipUnknownField(parcel, position);
          break;
      }


    }

    // Throws if reading did not stop exactly at the recorded end position.
    SafeParcelReader.ensureAtEnd(parcel, EndHeader);
    TripleStringParcelable triple = new TripleStringParcelable(r_c1, r_c2, r_c3);
    return triple;
  }


  @Override
  public final Object[] newArray(int size) {
    TripleStringParcelable[] array = new TripleStringParcelable[size];
    return array;

  }



}
