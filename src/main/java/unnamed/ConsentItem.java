package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentItem> CREATOR = new StringLongCreator();

    public final String origin;
    public final String value;

    public final String name;

    public final long timestamp;

    @Override public final void writeToParcel(Parcel out, int flags) {
        int position = Helpers.beginHeader(out);
        Helpers.writeString(out, 1, name, false);
        Helpers.writeString(out, 2, origin, false);
        Helpers.writeString(out, 3, value, false);
        Helpers.writeLong(out, 4, timestamp);
        Helpers.finishHeader(out, position);
    }

    public ConsentItem(String name, String origin, String value, long timestamp) {
        this.name = name;
        Helpers.requireNotEmpty(origin);
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }


    public final String getName() {
        return this.name;
    }
}
