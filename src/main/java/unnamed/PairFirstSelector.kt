/*
 * Takes the name-and-mix pair out of its pairing with a second value and discards that value; the
 * save path uses it after withLatestFrom.
 */
package unnamed

import io.reactivex.functions.Function

internal class PairFirstSelector : Function<Pair<Pair<String, DrinkMix>, Any>, Pair<String, DrinkMix>> {

    override fun apply(pair: Pair<Pair<String, DrinkMix>, Any>): Pair<String, DrinkMix> {
        return pair.first
    }
}
