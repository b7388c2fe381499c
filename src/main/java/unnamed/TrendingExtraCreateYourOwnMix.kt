/*
 * Holds five text fields, all non-null strings with none optional.
 */
package unnamed

data class TrendingExtraCreateYourOwnMix(
    val buttonTitle: String,

    val cardUrl: String,

    val categoryName: String,

    val name: String,

    val subcategory: String
)
