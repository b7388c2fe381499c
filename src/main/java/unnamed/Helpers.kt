/*
 * Stateless helpers that Java reaches through @JvmStatic. Each one works only on its arguments and
 * the given Context, and nothing is kept between calls, so they may be called in any order.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.barcode.Barcode

/**
 * Small helpers of the app that Java and Kotlin code call statically.
 */
object Helpers {

    /**
     * True only when every one of the permissions is granted; an empty array counts as granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Darkens a colour to 80% of its brightness, keeping hue, saturation and alpha, so a spinner
     * tinted with it stays visible over a background of the colour itself.
     */
    @JvmStatic
    fun adjustColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Only the value (brightness) component is scaled. For example, opaque red #FFFF0000 has
        // HSV (0, 1, 1), becomes (0, 1, 0.8) and converts back to #FFCC0000, since 0.8 × 255 =
        // 204.
        hsv[2] *= 0.8f
        // colorToHSV does not carry alpha, so alpha is read from the input and passed back
        // separately; a half-transparent colour stays half-transparent.
        return Color.HSVToColor(Color.alpha(color), hsv)
    }

    /**
     * The name of a barcode format constant, as reported with a scan result; an unknown value
     * gives "UNKNOWN".
     */
    @JvmStatic
    fun formatName(format: Int): String = when (format) {
        // Barcode constants not listed here fall through to "UNKNOWN" just like any other integer.
        Barcode.CODE_128 -> "CODE_128"
        Barcode.CODE_39 -> "CODE_39"
        Barcode.CODE_93 -> "CODE_93"
        Barcode.CODABAR -> "CODABAR"
        Barcode.DATA_MATRIX -> "DATA_MATRIX"
        Barcode.EAN_13 -> "EAN_13"
        Barcode.EAN_8 -> "EAN_8"
        Barcode.ITF -> "ITF"
        Barcode.QR_CODE -> "QR_CODE"
        Barcode.UPC_A -> "UPC_A"
        Barcode.UPC_E -> "UPC_E"
        Barcode.PDF417 -> "PDF417"
        Barcode.AZTEC -> "AZTEC"
        else -> "UNKNOWN"
    }

    /**
     * A new list with the same elements, so later changes to either list do not reach the other;
     * null gives an empty list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> copyList(list: List<*>?): List<T> = if (list == null) ArrayList() else ArrayList(list as List<T>)
}
