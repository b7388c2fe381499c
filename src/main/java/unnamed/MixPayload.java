/*
 * Data holder for a mix that Android can pass between components as a SafeParcelable. The
 * constructors fill the fields, and writeToParcel lays them out under fixed field ids inside an
 * object header so the CREATOR can read them back by id.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.common.collect.ImmutableList;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MixPayload extends AbstractSafeParcelable {
    public String id;
    public String name;
    public String slug;
    public String category;
    public s01 ingredients;
    public String description;
    public long updatedAt;
    public m43 image;
    public List<n01> items;
    public String imageUrl;
    public long createdAt;
    public boolean hidden;
    public boolean featured;

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel, and it must read
     * the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<MixPayload> CREATOR = new k01();

    /**
     * Parameter order differs from field order, with featured third and before slug. A null list
     * becomes an empty immutable list, so items is never null after this constructor.
     */
    public MixPayload(String id, String name, boolean featured, String slug, String category, s01 items, String description, String imageUrl, long createdAt, long updatedAt, boolean hidden, m43 image, List<n01> list) {
        this.id = id;
        this.name = name;
        this.featured = featured;
        this.slug = slug;
        this.category = category;
        // Always works on a fresh copy of the given entries.
        this.ingredients = new s01();
        if (items != null && items.c != null) {
            this.ingredients.c.addAll(items.c);
        }
        this.description = description;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.hidden = hidden;
        this.image = image;
        this.items = list == null ? ImmutableList.of() : list;
    }

    /**
     * Leaves every field except ingredients at its Java default, which is null, 0 or false.
     */
    public MixPayload() {
        this.ingredients = new s01();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader
        // must then be called with that position after the last field to fill in the size.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.id, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.featured);
        SafeParcelWriter.writeString(parcel, 5, this.slug, false);
        SafeParcelWriter.writeString(parcel, 6, this.category, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.ingredients, i, false);
        SafeParcelWriter.writeString(parcel, 8, this.description, false);
        SafeParcelWriter.writeString(parcel, 9, this.imageUrl, false);
        SafeParcelWriter.writeLong(parcel, 10, this.createdAt);
        SafeParcelWriter.writeLong(parcel, 11, this.updatedAt);
        SafeParcelWriter.writeBoolean(parcel, 12, this.hidden);
        SafeParcelWriter.writeParcelable(parcel, 13, this.image, i, false);
        SafeParcelWriter.writeTypedList(parcel, 14, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
