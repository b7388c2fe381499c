package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Contains a list of {@link ListItem}s. */
public final class TitledItemList extends ParcelableBase {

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
    MapsUtils.checkNotNull((Object) list);
    MapsUtils.checkNotEmpty(subtitle);
    final TitledItemList result = new TitledItemList ();
    result.items = new ArrayList<ListItem>();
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
    // Fields go inside a header with ids 1 to 3, in this order. TitledItemListCreator must read
    // the same ids.
    final int headerStart = MapsUtils.beginHeader(dest);
    MapsUtils.writeString(dest, 1, this.title, false);
    MapsUtils.writeString(dest, 2, this.subtitle, false);
    MapsUtils.writeTypedList(dest, 3, this.items, false);
    MapsUtils.finishHeader(dest, headerStart);
  }

  public static final Parcelable.Creator<TitledItemList> CREATOR = new TitledItemListCreator();
}
