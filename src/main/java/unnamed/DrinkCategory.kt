/*
 * Pairs a numeric name id with one category's drink brands.
 */
package unnamed

data class DrinkCategory(
        val nameId: Int,
        val brands: DrinkBrands,
)
