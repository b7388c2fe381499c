/*
 * Kotlin types for a trending card's logo: a placement made of a url and a point, a wrapper that
 * treats an empty url as no logo, and an extension that picks the flavour candidates in order.
 */
package unnamed

import android.graphics.PointF
import java.util.Optional

/**
 * Where a logo image goes on a trending card: its url and the point, as fractions of the card's
 * width and height from 0 to 1.
 */
data class LogoPlacement(val url: String, val point: PointF)

/**
 * The logo a trending card shows. It is empty when none of the drink's flavours is in the
 * catalogue, and the card then shows no logo.
 */
data class TrendingDrinkLogo(val pair: LogoPlacement) {

    /**
     * Only the url decides emptiness and the point is ignored, so any placement with an empty url
     * counts as empty.
     */
    val isEmpty: Boolean
        get() = pair.url.isEmpty()

    companion object {
        @JvmField
        val EMPTY = TrendingDrinkLogo(LogoPlacement("", PointF(0.5f, 0.5f)))
    }
}

/**
 * The flavours that can give the card its logo, largest share first, with the card's logo
 * position. Absent when the card has no logo position or the drink no flavours.
 */
fun TrendingDrink.logoPair(): Optional<Pair<List<MixFlavor>, PointF>> {
    val position = logoPosition
    if (position == null || flavours.isEmpty()) {
        return Optional.empty()
    }
    // sortedByDescending is stable, so flavours with equal shares keep their original order.
    // Example: shares of 30 and 70 put the 70 flavour first.
    return Optional.of(Pair(flavours.sortedByDescending { it.flavorPercentage }, position))
}
