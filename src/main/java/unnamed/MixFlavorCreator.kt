/*
 * Rebuilds a MixFlavor from a Parcel and allocates the arrays that Parcelable needs.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class MixFlavorCreator : Parcelable.Creator<MixFlavor> {

    override fun createFromParcel(source: Parcel): MixFlavor {
        // Named arguments are evaluated in source order, so the id is read before the percentage,
        // as writeToParcel wrote them.
        return MixFlavor(flavorId = source.readInt(), flavorPercentage = source.readInt())
    }

    override fun newArray(size: Int): Array<MixFlavor?> {
        return arrayOfNulls(size)
    }
}
