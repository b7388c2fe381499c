/*
 * Drops the click from the click-and-mix pair that withLatestFrom produces and keeps the mix.
 */
package unnamed

import io.reactivex.functions.Function

internal class MixPairSelector : Function<Pair<Any, DrinkMix>, DrinkMix> {

    override fun apply(clickMixPair: Pair<Any, DrinkMix>): DrinkMix {
        return clickMixPair.second
    }
}
