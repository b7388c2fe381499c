/*
 * Maps each DrinkMix to its name, which gives MixNameViewModel its drinkName stream.
 */
package unnamed

import io.reactivex.functions.Function

internal class MixNameMapper : Function<DrinkMix, String> {

    override fun apply(mix: DrinkMix): String {
        return mix.name
    }
}
