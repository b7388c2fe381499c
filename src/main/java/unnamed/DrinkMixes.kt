package unnamed

/**
 * Region and language are read from LocaleManager when the object is created, unless they are
 * passed in.
 */
data class DrinkMixes(
    val mixes: List<DrinkMix>,
    val region: String = LocaleManager.getRegion(),
    val language: String = LocaleManager.getLanguage()
) {

    companion object {

        /**
         * True when the list holds a mix of the same flavours at the same percentages, whatever
         * the names and the order of the flavours.
         */
        @JvmStatic
        fun containsDrinkMix(mixes: List<DrinkMix>, mix: DrinkMix): Boolean =
                mixes.any { sameFlavors(it, mix) }

        /**
         * The list without the mixes that have the same flavours as mix.
         */
        @JvmStatic
        fun minusDrinkMix(mixes: List<DrinkMix>, mix: DrinkMix): List<DrinkMix> =
                mixes.filterNot { sameFlavors(it, mix) }

        private fun sameFlavors(first: DrinkMix, second: DrinkMix): Boolean =
                first.flavors.sortedBy { it.flavorId } == second.flavors.sortedBy { it.flavorId }
    }
}

/**
 * The mixes in the form the drink-machine SDK saves them: the list with the region and language
 * of the app.
 */
fun List<DrinkMix>.toSdkList(): DrinkMixes = DrinkMixes(this)

