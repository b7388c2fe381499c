package unnamed

/**
 * displayColor is mutable and defaults to 0.
 */
data class DrinkFlavor(
        val kitName: String,
        val image: String,
        val material: Int,
        val lowCal: Boolean,
        val caffeine: Boolean,
        val sparkling: Boolean,
        var displayColor: Int = 0
) {
    /**
     * A flavor is known by its material number, as text.
     */
    val id: String
        get() = material.toString()

    /**
     * The colour the flavor is shown in.
     */
    val primaryColor: Int
        get() = displayColor

    /**
     * The flavor as a drink of its own: one flavor at the full percentage, with the flavor's
     * image as card and preview and its colour as the pour colour.
     */
    fun toParcelableDrinkMix(): TrendingDrink = TrendingDrink(
            drinkId = id,
            name = kitName,
            cardUrl = image,
            previewUrl = image,
            pourGradientStart = displayColor,
            pourGradientEnd = null,
            title = kitName,
            description = "",
            pourUrl = "",
            flavours = listOf(MixFlavor(material, MAX_PERCENTAGE)),
            logoPosition = null,
            showPourLogo = false,
            subcategory = "")

    companion object {
        /**
         * Percentages are bounded by 100.
         */
        const val MAX_PERCENTAGE = 100
    }
}
