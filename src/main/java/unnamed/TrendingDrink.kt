/*
 * Describes a trending drink, with its card, preview and pour links, gradient colours, flavours
 * and logo placement, and lets it pass through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. An optional gradient end is
 * preceded by a marker int. Flavours are written as a count followed by each flavour's own record.
 */
package unnamed

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

/** specifies colours on the gradient as ints
 * @param showPourLogo - flag determines if the logo is shown in this mix
 * @param logoPosition - the position of the logo in a mix
 * */
data class TrendingDrink(
        val drinkId: String,
        val name: String,
        val cardUrl: String,
        val previewUrl: String,
        val pourGradientStart: Int,
        val pourGradientEnd: Int?,
        val title: String,
        val description: String,
        val pourUrl: String,
        val flavours: List<MixFlavor>,
        val logoPosition: PointF?,
        val showPourLogo: Boolean,
        val subcategory: String
) : Parcelable {
    /**
     * The order of writes here sets the layout that createFromParcel reads back, so any change
     * must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(drinkId)
            writeString(name)
            writeString(cardUrl)
            writeString(previewUrl)
            writeInt(pourGradientStart)
            // A 0 marker means there is no end colour. Otherwise the code writes 1 and then the
            // colour, so 0xFF00FF00 becomes 1, 0xFF00FF00.
            when (pourGradientEnd) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(pourGradientEnd)
                }
            }
            writeString(title)
            writeString(description)
            writeString(pourUrl)
            // Each flavour is written inline with no class name, so the count tells the reader how
            // many to rebuild. For example, three flavours become 3 followed by three flavour
            // records.
            writeInt(flavours.size)
            flavours.forEach { it.writeToParcel(this, 0) }
            // writeParcelable also records a null, so a missing logo position reads back as null.
            writeParcelable(logoPosition, flags)
            writeInt(if (showPourLogo) 1 else 0)
            writeString(subcategory)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The drink as a mix: its flavours under its name. The flavour list is copied, so changing the
     * mix leaves the drink as it is.
     */
    fun toDrinkMix(): DrinkMix = DrinkMix(flavours.map { it.copy() }, name)

    companion object CREATOR : Parcelable.Creator<TrendingDrink> {
        override fun createFromParcel(parcel: Parcel): TrendingDrink {
            with(parcel) {
                // The !! relies on each string having been written from a non-null property.
                val drinkId = readString()!!
                val name = readString()!!
                val cardUrl = readString()!!
                val previewUrl = readString()!!
                val pourGradientStart = readInt()
                // The colour int is read only when the marker is nonzero, which keeps the
                // following fields aligned.
                val pourGradientEnd =
                        if (readInt() == 0) null
                        else readInt()
                val title = readString()!!
                val description = readString()!!
                val pourUrl = readString()!!
                val flavourSize = readInt()
                val flavours: MutableList<MixFlavor> = ArrayList<MixFlavor>(flavourSize).apply {
                    // With a count of 0 the range is empty, and the drink gets an empty flavour
                    // list.
                    for (i in 1..flavourSize) {
                        this += MixFlavor.CREATOR.createFromParcel(parcel)
                    }
                }
                // The class loader resolves the PointF class name that writeParcelable stored.
                val logoPosition = readParcelable<PointF>(TrendingDrink::class.java.classLoader)
                // Any nonzero value reads as true, which matches the 1 or 0 that writeToParcel
                // writes.
                val showPourLogo = readInt() != 0
                val subcategory = readString()!!
                return TrendingDrink(drinkId,
                        name,
                        cardUrl,
                        previewUrl,
                        pourGradientStart,
                        pourGradientEnd,
                        title,
                        description,
                        pourUrl,
                        flavours,
                        logoPosition,
                        showPourLogo,
                        subcategory)
            }
        }

        override fun newArray(size: Int): Array<TrendingDrink?> {
            return arrayOfNulls(size)
        }
    }
}
