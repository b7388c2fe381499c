/*
 * Holds one flavour of a mix as an id and a ratio, stored under Gson's bevID and ratio keys, and
 * can write itself to a Parcel. The id is written first and the percentage second, the order
 * MixFlavorCreator reads them back in.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MixFlavor(
    @SerializedName("bevID")
    var flavorId: Int,
    @SerializedName("ratio")
    var flavorPercentage: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flavorId)
        parcel.writeInt(flavorPercentage)
    }

    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MixFlavor> = MixFlavorCreator()
    }
}
