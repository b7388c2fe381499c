/*
 * A fixed table from country code to the ordered languages offered there. A country that is not
 * listed has no entry, so get returns null for it.
 */
package unnamed

import com.cocacola.droid.pushplay.R

/**
 * The languages offered in each supported country. Keys are upper-case country codes as the
 * network reports them; each entry pairs the string resource of the language's name with its
 * "language_REGION" code. The first entry of a country is its default language.
 */
object LanguageRegions {

    @JvmField
    val regions: Map<String, List<Pair<Int, String>>> = mapOf(
            "US" to listOf(R.string.language_english to "en_US", R.string.language_spanish to "es_US"),
            "CA" to listOf(R.string.language_english to "en_CA", R.string.language_french to "fr_CA"),
            "MX" to listOf(R.string.language_spanish to "es_MX", R.string.language_english to "en_MX"),
            "GB" to listOf(R.string.language_english to "en_GB")
    )
}
