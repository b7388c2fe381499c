package unnamed

import io.reactivex.functions.Function3

internal class NameMixCombiner : Function3<Any, String, DrinkMix, Pair<String, DrinkMix>> {

    /**
     * The click value is ignored; only the typed name and the current mix are kept.
     */
    override fun apply(unit: Any, name: String, mix: DrinkMix): Pair<String, DrinkMix> {
        return Pair(name, mix)
    }
}
