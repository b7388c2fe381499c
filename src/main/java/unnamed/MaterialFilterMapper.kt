/*
 * Rebuilds a drink's flavours from (material, amount) pairs: source entries whose material is
 * listed become MixFlavors with the amount of the first matching pair, in source order, and
 * materials that are not listed are dropped.
 */
package unnamed

import io.reactivex.functions.Function

class MaterialFilterMapper(private val source: TrendingDrinkCallable): Function<Pair<TrendingDrink, List<Pair<Int, Int>>>, TrendingDrink> {
    override fun apply(pair: Pair<TrendingDrink, List<Pair<Int, Int>>>): TrendingDrink {
        val (drink: TrendingDrink, materialAmounts: List<Pair<Int, Int>>) = pair
        val drinkMaterials = source.getEntries().filter { material ->
            materialAmounts.map { it.first }.contains(material.material)
        }
        val flavours = drinkMaterials.map {
            MixFlavor(it.material, materialAmounts.firstOrNull { materialAmount ->
                materialAmount.first == it.material
            }?.second ?: 0)
        }
        return drink.copy(flavours = flavours)
    }
}
