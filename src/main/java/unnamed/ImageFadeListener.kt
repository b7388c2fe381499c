/*
 * A Picasso transformation that redraws the bitmap onto a fresh ARGB_8888 bitmap through a paint
 * with lowered alpha.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.squareup.picasso.Transformation

/**
 * Draws a card's logo slightly see-through, so the card image shows through it.
 */
class ImageFadeListener(private val alpha: Int = LOGO_ALPHA) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val faded = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Alpha runs from 0 to 255, so the default of 230 draws the logo at about 90% opacity.
        paint.alpha = alpha
        Canvas(faded).drawBitmap(source, 0f, 0f, paint)
        // Picasso requires the source to be recycled when another bitmap is returned.
        source.recycle()
        return faded
    }

    /**
     * The key includes the alpha, so Picasso caches fades of different strengths as separate
     * results.
     */
    override fun key(): String = "logo_fade_$alpha"

    companion object {
        const val LOGO_ALPHA = 230
    }
}
