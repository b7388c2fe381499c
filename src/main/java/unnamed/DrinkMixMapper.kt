package unnamed

/**
 * Turns a drink of the catalogue into a mix the user can pour, save or favour.
 */
object DrinkMixMapper {

    /**
     * Same as TrendingDrink.toDrinkMix().
     */
    @JvmStatic
    fun toDrinkMix(drink: TrendingDrink): DrinkMix = drink.toDrinkMix()

    /**
     * A mix of the one flavor at the full percentage, named after the flavor.
     */
    @JvmStatic
    fun toDrinkMix(flavor: DrinkFlavor): DrinkMix =
            DrinkMix(listOf(MixFlavor(flavor.material, DrinkFlavor.MAX_PERCENTAGE)), flavor.kitName)
}
