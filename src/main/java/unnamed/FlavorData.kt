/*
 * Keeps a flavour together with an editable percent taken from it. The read-only properties pass
 * the flavour's own fields through.
 */
package unnamed

/**
 * A section of the flavor picker: the flavor it shows and its current share in percent, which
 * dragging the handles changes.
 */
class FlavorData(
    val flavor: FlavorUiModel,
    var percent: Float = flavor.percentage
) {
    val color: Int
        get() = flavor.displayColor

    val imageUrl: String
        get() = flavor.image

    val animated: Boolean
        get() = flavor.sparkling

    /**
     * Builds a new model with the edited percent; the wrapped flavour itself is left unchanged.
     */
    fun toUiModel(): FlavorUiModel = flavor.withPercentage(percent)
}
