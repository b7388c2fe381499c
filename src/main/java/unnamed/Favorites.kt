/*
 * Favorite ids, with region and language defaulting from LocaleManager.
 */
package unnamed

data class Favorites(
    val favorites: List<Int>,
    val region: String = LocaleManager.defaultRegion(),
    val language: String = LocaleManager.defaultLanguage()
)
