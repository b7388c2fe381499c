/*
 * Holds a place's name, address parts and coordinates, and lets it pass through an Android Parcel.
 * writeToParcel writes the seven fields in declaration order, and LocationCreator reads them back
 * in that same order, so both sides must change together. The platform finds the creator through
 * the static CREATOR field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class LocationBean(
        val name: String,
        val streetName: String?,
        val city: String,
        val state: String,
        val postalCode: String,
        val latitude: Double,
        val longitude: Double,
) : Parcelable {

    companion object {
        @JvmField val CREATOR = LocationCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(streetName)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int  = 0

    class LocationCreator : Parcelable.Creator<LocationBean> {
        /**
         * Reads five strings and then two doubles by position, so reordering fields on only one
         * side would mix up their values.
         */
        override fun createFromParcel(parcel: Parcel): LocationBean =
                LocationBean(parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readDouble(),
                             parcel.readDouble())

        override fun newArray(size: Int): Array<LocationBean?> = arrayOfNulls(size)
    }
}
