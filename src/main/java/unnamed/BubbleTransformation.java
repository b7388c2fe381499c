/*
 * A Picasso transformation that crops a bitmap to a centred square and paints it as a filled
 * circle onto a new transparent bitmap of that size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops a flavor image to a circle, the shape of the confirm screen's bubbles.
 */
public final class BubbleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The crop uses the shorter side, centred: a 300x200 image gives size 200, left 50 and top
        // 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, left, top, size, size);
        Bitmap bubble = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        new Canvas(bubble).drawCircle(radius, radius, radius, paint);
        // createBitmap can return the source itself when the crop covers all of it, so the square
        // is recycled only when it is a different bitmap. Picasso expects the source to be
        // recycled once a new bitmap is returned.
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return bubble;
    }

    @Override
    public String key() {
        // The cache key is constant because the output depends only on the input image.
        return "bubble";
    }
}
