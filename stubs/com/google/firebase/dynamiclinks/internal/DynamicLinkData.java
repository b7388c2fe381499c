// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.internal.DynamicLinkData
// (firebase-dynamic-links, served by no registry): the parcel an intent carries a link in.
package com.google.firebase.dynamiclinks.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class DynamicLinkData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DynamicLinkData> CREATOR = new Parcelable.Creator<DynamicLinkData>() {
        @Override
        public DynamicLinkData createFromParcel(Parcel in) {
            return new DynamicLinkData(in.readString(), in.readString(), in.readInt(), in.readLong());
        }

        @Override
        public DynamicLinkData[] newArray(int size) {
            return new DynamicLinkData[size];
        }
    };

    private final String dynamicLink;
    private final String deepLink;
    private final int minVersion;
    private final long clickTimestamp;

    public DynamicLinkData(String dynamicLink, String deepLink, int minVersion, long clickTimestamp) {
        this.dynamicLink = dynamicLink;
        this.deepLink = deepLink;
        this.minVersion = minVersion;
        this.clickTimestamp = clickTimestamp;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public long getClickTimestamp() {
        return clickTimestamp;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Four plain values are written in this order, and CREATOR reads them back in the same
        // order. The library's own parcel uses numbered SafeParcel fields and carries more of
        // them, so the two byte layouts do not match.
        out.writeString(dynamicLink);
        out.writeString(deepLink);
        out.writeInt(minVersion);
        out.writeLong(clickTimestamp);
    }
}
