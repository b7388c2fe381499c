/*
 * A Picasso transformation that centre-crops the source to its largest square. It then paints that
 * square through a clamped bitmap shader as a filled circle, leaving the corners transparent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a flavour image to a circle, as the edit-favourite screen shows it.
 */
public final class ImageTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Crops the middle square. For a 300x200 image, size is 200 and the crop starts at (50,
        // 0).
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
            (source.getHeight() - size) / 2, size, size);
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // createBitmap can return the source itself when the crop covers all of it, as with a
        // square input. The check keeps that bitmap from being recycled twice.
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle";
    }
}
