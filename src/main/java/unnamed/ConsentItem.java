/*
 * Safe-parcelable record of name, origin, value and timestamp, written to a Parcel under field ids
 * 1 to 4. CREATOR is a StringLongCreator, and whatever it reads must agree with these ids.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConsentItem> CREATOR = new StringLongCreator();

    public final String origin;
    public final String value;

    public final String name;

    public final long timestamp;

    @Override public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves a size header that finishObjectHeader fills in after all the
        // fields are written, so the two calls must enclose every write.
        int position = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null string is left out of the parcel instead of being written as
        // null.
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.writeString(out, 2, origin, false);
        SafeParcelWriter.writeString(out, 3, value, false);
        SafeParcelWriter.writeLong(out, 4, timestamp);
        SafeParcelWriter.finishObjectHeader(out, position);
    }

    public ConsentItem(String name, String origin, String value, long timestamp) {
        this.name = name;
        // An empty origin is rejected at construction. name and value are stored without checks.
        Preconditions.checkNotEmpty(origin);
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }


    public final String getName() {
        return this.name;
    }
}
