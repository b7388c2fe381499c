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
    companion object {
        /**
         * Percentages are bounded by 100.
         */
        const val MAX_PERCENTAGE = 100
    }
}
