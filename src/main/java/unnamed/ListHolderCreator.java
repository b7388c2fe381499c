/*
 * Rebuilds an ItemList from a SafeParcelable-format parcel. It reads field headers up to the
 * object's end, keeps field 2 as a typed ItemListEntry list and skips any other field. It then
 * checks that reading stopped exactly at the end.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        while (parcel.dataPosition() < x) {
            int y = parcel.readInt();
            switch (65535 & y) {
                case 2:
                    items = SafeParcelReader.createTypedList(parcel, y, ItemListEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, y);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, x);
        // Without field 2, the ItemList receives null.
        return new ItemList(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }
}
