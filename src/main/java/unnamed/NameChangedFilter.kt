/*
 * Passes a name-and-mix pair only when the typed name is non-empty and differs from the mix's
 * current name.
 */
package unnamed

import io.reactivex.functions.Predicate

internal class NameChangedFilter : Predicate<Pair<String, DrinkMix>> {
    override fun test(nameMixPair: Pair<String, DrinkMix>) = nameMixPair.run {
        first.isNotEmpty() && first != second.name
    }
}
