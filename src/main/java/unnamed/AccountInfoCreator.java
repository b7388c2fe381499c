/*
 * Rebuilds a MixPayload from a Parcel written in the safe-parcel format. createFromParcel reads
 * the object header, then reads tagged fields in a loop until it reaches the end position, keeping
 * each known field id in its own local and skipping the others. Fields missing from the parcel
 * keep their defaults of null, false or 0. newArray supplies typed MixPayload arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccountInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {

    // validateObjectHeader returns the absolute position where this object's data ends, and the
    // loop below stops there.
    final int startPos = SafeParcelReader.validateObjectHeader(parcel);

    String name = null;
    boolean featured = false;
    String key = null;
    String category = null;
    ItemList drinks = null;
    String description = null;
    String image = null;
    long createdAt = 0;
    long updatedAt = 0;
    boolean hidden = false;
    Attribution attribution = null;
    ArrayList<ConsentItem> consentItems = null;

    String id = null;

    while (parcel.dataPosition() < startPos) {
      int param = parcel.readInt();
      // The field id sits in the low 16 bits of each header int; masking a header of 0x00040003
      // gives id 3, the name string. The full header is still passed to every reader call.
      switch (0xFFFF & param) {
        case 2:
          id = SafeParcelReader.createString(parcel, param);
          break;
        case 3:
          name = SafeParcelReader.createString(parcel, param);
          break;
        case 4:
          featured = SafeParcelReader.readBoolean(parcel, param);
          break;
        case 5:
          key = SafeParcelReader.createString(parcel, param);
          break;
        case 6:
          category = SafeParcelReader.createString(parcel, param);
          break;
        case 7:
          drinks = SafeParcelReader.createParcelable(parcel, param, ItemList.CREATOR);
          break;
        case 8:
          description = SafeParcelReader.createString(parcel, param);
          break;
        case 9:
          image = SafeParcelReader.createString(parcel, param);
          break;
        case 10:
          createdAt = SafeParcelReader.readLong(parcel, param);
          break;
        case 11:
          updatedAt = SafeParcelReader.readLong(parcel, param);
          break;
        case 12:
          hidden = SafeParcelReader.readBoolean(parcel, param);
          break;
        case 13:
          attribution = SafeParcelReader.createParcelable(parcel, param, Attribution.CREATOR);
          break;
        case 14:
          consentItems = SafeParcelReader.createTypedList(parcel, param, ConsentItem.CREATOR);
          break;
        default:
          // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields still
          // parses.
          SafeParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // Throws if the reads ended anywhere other than the end position given by the header.
    SafeParcelReader.ensureAtEnd(parcel, startPos);
    // Arguments follow constructor order rather than field-id order: id 2 comes first, then ids 3
    // to 14.
    MixPayload info = new MixPayload(id, name, featured, key, category, drinks, description, image, createdAt, updatedAt, hidden, attribution, consentItems);
    return info;
  }

  @Override
  public final Object[] newArray(int i) { return new MixPayload[i]; }
}
