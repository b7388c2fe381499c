/*
 * Holds a trending category's id, its name and the ids of its drinks.
 */
package unnamed

data class TrendingCategory(
        val categoryId: String,
        val name: String,
        val trendingDrinkIds: List<String>
)
