/*
 * Wraps a list of drink brands as a single value object.
 */
package unnamed

data class DrinkBrands(val brands: List<DrinkBrand>)
