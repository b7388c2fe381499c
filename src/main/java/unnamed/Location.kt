/*
 * Pairs a LocationBean with a distance, and makes the pair Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class Location(val locationBean: LocationBean, val distance: Double) : Parcelable {
    /**
     * The bean is written first and the distance after it. createFromParcel reads them back in
     * this same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        locationBean.writeToParcel(parcel,0)
        parcel.writeDouble(distance)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(LocationBean.CREATOR.createFromParcel(parcel),parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
