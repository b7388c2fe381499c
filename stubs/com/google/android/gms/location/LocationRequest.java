// Stand-in for Google Play services Location's LocationRequest: how often and how precisely to ask for fixes.
// Only its parcel form (CREATOR) is used by the code; positions themselves come from Android's LocationManager.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * The default priority here is high accuracy, unlike the real class, whose create() starts at
     * balanced power accuracy.
     */
    private int priority = PRIORITY_HIGH_ACCURACY;
    private long interval = 3600000L;

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeLong(interval);
    }

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel source) {
            LocationRequest request = new LocationRequest();
            request.priority = source.readInt();
            request.interval = source.readLong();
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
