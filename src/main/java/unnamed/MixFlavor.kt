package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MixFlavor(
    @hk3("bevID")
    var flavorId: Int,
    @hk3("ratio")
    var flavorPercentage: Int
) : Parcelable {

    /**
     * Field order here must match the read order in MixFlavorCreator, or the id and percentage
     * swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flavorId)
        parcel.writeInt(flavorPercentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MixFlavor> = MixFlavorCreator()
    }
}
