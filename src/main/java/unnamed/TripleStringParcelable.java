/*
 * Parcelable carrying three strings. It writes them in SafeParcel form as fields 1, 2 and 3 inside
 * an object header. CREATOR is a StringTripleCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * TripleString 的序列化类
 */
public final class TripleStringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TripleStringParcelable> CREATOR = new StringTripleCreator();

    public final String name;
    public final String description;
    public final String link;

    public TripleStringParcelable(String name, String description, String link) {
        this.name = name;
        this.description = description;
        this.link = link;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Header start position, kept so finishObjectHeader can fill in the object's length.
        int stringTriple = SafeParcelWriter.beginObjectHeader(dest);

        // false means a null string is left out rather than written as null.
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeString(dest, 2, description, false);
        SafeParcelWriter.writeString(dest, 3, link, false);

        SafeParcelWriter.finishObjectHeader(dest, stringTriple);
    }
}
