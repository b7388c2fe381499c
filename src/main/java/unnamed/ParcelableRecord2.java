/*
 * Holds one record of eleven public fields and writes it as a SafeParcelable, each field under a
 * fixed id from 2 to 12 inside an object header. CREATOR, a ParcelableRecord2Creator, is the
 * reading side, so the ids and types written here are the contract it must follow. The copy
 * constructor copies references only, so the UserAttributeParcel and EventParcel objects are
 * shared with the source record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class ParcelableRecord2 extends AbstractSafeParcelable {

    // PUBLIC ------------------------------------------------------------------------------------------------------------------------------------------------

    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new ParcelableRecord2Creator();

    public String subject;
    public String detail;
    public UserAttributeParcel source;
    public long timestamp;
    public boolean enabled;
    public String tag;
    public EventParcel primaryRegion;
    /**
     * Each expiry comes right after its region, both in the constructor order and in the parcel
     * ids (8 then 9, 10 then 11); tertiaryRegion has no paired long.
     */
    public long primaryExpiry;
    public EventParcel secondaryRegion;
    public long secondaryExpiry;
    public EventParcel tertiaryRegion;

    public ParcelableRecord2(final String subject, final String detail, final UserAttributeParcel source, final long timestamp, final boolean enabled,
                      final String tag, final EventParcel primaryRegion, final long primaryExpiry, final EventParcel secondaryRegion,
                      final long secondaryExpiry, final EventParcel tertiaryRegion)
    {
        this.subject = subject;
        this.detail = detail;
        this.source = source;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.tag = tag;
        this.primaryRegion = primaryRegion;
        this.primaryExpiry = primaryExpiry;
        this.secondaryRegion = secondaryRegion;
        this.secondaryExpiry = secondaryExpiry;
        this.tertiaryRegion = tertiaryRegion;
    }

    public ParcelableRecord2(final ParcelableRecord2 other)
    {
        // A null source fails here, before any field is read.
        Preconditions.checkNotNull(other);
        this.subject = other.subject;
        this.detail = other.detail;
        this.source = other.source;
        this.timestamp = other.timestamp;
        this.enabled = other.enabled;
        this.tag = other.tag;
        this.primaryRegion = other.primaryRegion;
        this.primaryExpiry = other.primaryExpiry;
        this.secondaryRegion = other.secondaryRegion;
        this.secondaryExpiry = other.secondaryExpiry;
        this.tertiaryRegion = other.tertiaryRegion;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags)
    {
        // beginObjectHeader returns the header position so that finishObjectHeader can fill in the
        // total length once all fields are written. The two calls must wrap every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The trailing false turns off writing of nulls, so a null string or parcelable leaves its
        // id out of the parcel.
        SafeParcelWriter.writeString(parcel, 2, this.subject, false);
        SafeParcelWriter.writeString(parcel, 3, this.detail, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.source, flags, false);
        // Longs and the boolean are always written, even when they are zero or false.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.primaryRegion, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, this.primaryExpiry);
        SafeParcelWriter.writeParcelable(parcel, 10, this.secondaryRegion, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, this.secondaryExpiry);
        SafeParcelWriter.writeParcelable(parcel, 12, this.tertiaryRegion, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
