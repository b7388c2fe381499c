/*
 * Parcelable holder of a title, a subtitle and a ListItem list. Fields are written through
 * SafeParcelWriter with TitledItemListCreator as its CREATOR. fromItems builds an instance from
 * mixed entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Contains a list of {@link ListItem}s. */
public final class TitledItemList extends AbstractSafeParcelable {

  public String title;
  public String subtitle;
  public List<ListItem> items;
  public TitledItemList() {
    super();
  }
	public TitledItemList(final String title, final String subtitle, final List<ListItem> items)
    {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
  /** Creates an instance holding those of the given entries that are {@link ListItem}s. */
  public static TitledItemList fromItems(final List<MultiFactorInfo> list, final String subtitle) {
    // The list must be non-null and the subtitle non-empty; otherwise Preconditions throws before
    // anything is built.
    Preconditions.checkNotNull((Object) list);
    Preconditions.checkNotEmpty(subtitle);
    // The title stays null in instances built here.
    final TitledItemList result = new TitledItemList ();
    result.items = new ArrayList<ListItem>();
    // Entries that aren't ListItems are dropped; e.g. three entries of which one is a ListItem
    // give a list of size 1.
    for (final MultiFactorInfo multiFactorInfo : list) {
      if (multiFactorInfo instanceof ListItem) {
        result.items.add((ListItem) multiFactorInfo);
      }
    }
    result.subtitle = subtitle;
    return result;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
    // The header start is kept so finishObjectHeader can record the total size written after it.
    final int headerStart = SafeParcelWriter.beginObjectHeader(dest);
    // Each field is tagged with an id from 1 to 3, so these ids and types define the parcel
    // layout.
    SafeParcelWriter.writeString(dest, 1, this.title, false);
    SafeParcelWriter.writeString(dest, 2, this.subtitle, false);
    SafeParcelWriter.writeTypedList(dest, 3, this.items, false);
    SafeParcelWriter.finishObjectHeader(dest, headerStart);
  }

  public static final Parcelable.Creator<TitledItemList> CREATOR = new TitledItemListCreator();
}
