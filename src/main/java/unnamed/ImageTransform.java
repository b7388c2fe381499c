/*
 * A Picasso transformation that pads a non-square logo into a square. The logo is centred on a
 * transparent ARGB_8888 canvas whose side is the longer of its two sides.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Transformation;

/**
 * Fits a logo into a square bitmap, centred on a transparent background, so logos of any aspect
 * ratio take the same room in a grid or the flavor picker.
 */
public final class ImageTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.max(source.getWidth(), source.getHeight());
        if (source.getWidth() == source.getHeight()) {
            // A square source is returned as it is and is not recycled; size matters only in the
            // other case.
            return source;
        }
        Bitmap square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(square);
        // The offsets centre the shorter side. A 200x100 logo lands on a 200x200 square at (0,
        // 50), leaving 50-pixel transparent bands above and below.
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, null);
        source.recycle();
        return square;
    }

    @Override
    public String key() {
        return "imageTransform";
    }
}
