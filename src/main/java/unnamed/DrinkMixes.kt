package unnamed

import com.google.gson.Gson
import org.json.JSONObject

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
 * The mixes in the form the drink-machine SDK saves them: one JSON object per mix, with the
 * flavours under "mixItems" as {bevID, ratio} (DrinkMix's serialized names).
 */
fun List<DrinkMix>.toSdkList(): List<JSONObject> = map { JSONObject(Gson().toJson(it)) }

/**
 * A mix as the SDK returns it (the form toSdkList writes).
 */
fun JSONObject.toDrinkMix(): DrinkMix = Gson().fromJson(toString(), DrinkMix::class.java)

