package unnamed

/**
 * Region and language are read from LocaleManager when the object is created, unless they are
 * passed in.
 */
data class DrinkMixes(
    val mixes: List<DrinkMix>,
    val region: String = LocaleManager.getRegion(),
    val language: String = LocaleManager.getLanguage()
)
