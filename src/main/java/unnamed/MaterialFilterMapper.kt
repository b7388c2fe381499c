package unnamed

/**
 * Keeps only the source entries whose material appears in the amounts list, pairing each with its
 * amount. The order follows the source entries.
 */
class MaterialFilterMapper(private val source: TrendingDrinkCallable): g54<ub4<TrendingDrink, List<ub4<Int, Int>>>, TrendingDrink> {
    override fun a(pair: ub4<TrendingDrink, List<ub4<Int, Int>>>): TrendingDrink {
        val (drink: TrendingDrink, materialAmounts: List<ub4<Int, Int>>) = pair
        val drinkMaterials = source.getEntries().filter { material ->
            materialAmounts.map { it.c }.contains(material.material)
        }
        val flavours = drinkMaterials.map {
            // If a material has more than one amount, the first one is used. The 0 fallback only
            // covers a missing match.
            MixFlavor(it.material, materialAmounts.firstOrNull { materialAmount ->
                materialAmount.c == it.material
            }?.d ?: 0)
        }
        return drink.copy(flavors = flavours)
    }
}
