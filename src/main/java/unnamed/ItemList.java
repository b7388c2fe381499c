/*
 * Parcelable list of ListItem values written in the SafeParcel format, with the list stored as
 * field id 2; CREATOR, a ListHolderCreator, reads it back.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<ItemList> CREATOR = new ListHolderCreator();
  public List<ListItem> items;
  
  /**
   * The no-argument form starts with a mutable empty list, unlike the list constructor.
   */
  public ItemList()
  {
    this.items = new ArrayList<>();
  }
  
  public ItemList(List<ListItem> list)
  {
    // A null or empty argument becomes the shared immutable empty list. Otherwise the field is a
    // read-only view of the caller's list: the caller's later changes still show through, but add
    // or remove through items throws.
    this.items = list != null && !list.isEmpty() ? Collections.unmodifiableList(list) : Collections.emptyList();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    // With false, a null list writes no field instead of a null marker.
    SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
