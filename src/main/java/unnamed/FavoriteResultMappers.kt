/*
 * Maps the pair returned by a favourite add or remove to a BrandSet built from the pair's first
 * element. The second element's type varies between the singletons, but it is never read.
 */
package unnamed

import io.reactivex.functions.Function

/**
 * The answer of a favourite toggle as a result: a failure keeps its message, a success is the
 * empty set.
 */
open class FavoriteResultMapper<T> : Function<Pair2<String, T>, BrandSet<String>> {
    /**
     * Only the String half of the pair reaches the result, so a flavour id or mix in the second
     * half is dropped.
     */
    override fun apply(result: Pair2<String, T>): BrandSet<String> = BrandSet(result.first)
}

object AddFlavorResultMapper : FavoriteResultMapper<Int>()

object RemoveFlavorResultMapper : FavoriteResultMapper<Int>()

object AddMixResultMapper : FavoriteResultMapper<DrinkMix>()

object RemoveMixResultMapper : FavoriteResultMapper<DrinkMix>()
