/*
 * Holds one drink brand: its id, name, image and beverage flavors.
 */
package unnamed

data class DrinkBrand(
        val id: String = "",
        val name: String,
        val image: String = "",
        val beverages: List<DrinkFlavor>)
