/*
 * Holds a place's display name and place id, with data-class equality on both values.
 */
package unnamed

data class PlaceSuggestion(val name:String,val placeId: String)
