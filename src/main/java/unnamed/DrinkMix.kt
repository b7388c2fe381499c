package unnamed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelable so a mix can travel in an Intent or Bundle. The flavors field is serialized under the
 * name "mixItems".
 */
@Parcelize
data class DrinkMix (
    @SerializedName("mixItems")
    var flavors: List<MixFlavor>,
    @JvmField
    var name: String
) : Parcelable {

    /**
     * Java readers use both the field and these accessors.
     */
    fun getName(): String = name

    fun setName(name: String) {
        this.name = name
    }
}
