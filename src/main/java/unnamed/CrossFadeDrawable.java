/*
 * Shows a loaded bitmap that fades in over the previous drawable for 200 ms, unless the image came
 * from the memory cache or fading is turned off. While the fade runs, draw paints the placeholder
 * and then the bitmap at a scaled alpha. After it ends, the placeholder is dropped and drawing
 * goes straight to BitmapDrawable. Bounds, alpha and colour filter changes are passed on to the
 * placeholder so both layers match, and an optional corner triangle shows where the image was
 * loaded from.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public final class CrossFadeDrawable extends BitmapDrawable {
    public static final Paint debugPaint = new Paint();
    private static final int FADE_DURATION_MILLIS = 200;

    public Drawable placeholder;
    public long startTime;
    public boolean transitioning;
    /**
     * Alpha last set by callers. Each fade frame scales it and then puts it back.
     */
    public int alpha = 255;
    public final float density;
    public final Picasso.LoadedFrom loadedFrom;
    public final boolean showDebug;

    public CrossFadeDrawable(Context context, Bitmap bitmap, Drawable placeholder, Picasso.LoadedFrom imageLoadedFrom, boolean noFade,
                             boolean showDebugIndicator) {
        super(context.getResources(), bitmap);
        this.showDebug = showDebugIndicator;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = imageLoadedFrom;
        // Memory-cache hits and noFade requests skip the fade. In that case the placeholder stays
        // null and transitioning stays false, so draw goes straight to the bitmap.
        boolean animated = imageLoadedFrom != Picasso.LoadedFrom.MEMORY && !noFade;
        if (animated) {
            this.placeholder = placeholder;
            this.transitioning = true;
            this.startTime = SystemClock.uptimeMillis();
        }
    }

    public static void setBitmapWithFade(ImageView imageView, Context context, Bitmap bitmap,
                                         Picasso.LoadedFrom loadedFrom, boolean noFade,
                                         boolean showDebugIndicator) {
        // The current drawable becomes the placeholder. An animated one is stopped first so it no
        // longer runs underneath the fade.
        Drawable d = imageView.getDrawable();
        if(d instanceof Animatable) {
            ((Animatable)d).stop();
        }
        imageView.setImageDrawable(
            new CrossFadeDrawable(context, bitmap, d, loadedFrom, noFade, showDebugIndicator));
    }

    public static void setDrawableAnimated(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // Animation is started only after the drawable is attached to the view.
        if(imageView.getDrawable() instanceof Animatable) {
            ((Animatable)imageView.getDrawable()).start();
        }
    }

    /**
     * Builds a right triangle with its corner at the origin and legs of size pixels along the top
     * and left edges.
     */
    public static Path trianglePath(int originX, int originY, int size) {
        Path path = new Path();
        path.moveTo(originX, originY);
        path.lineTo(originX + size, originY);
        path.lineTo(originX, originY + size);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        if (transitioning) {
            // Draw only transition between placeholder and final bitmap
            float elapsed = SystemClock.uptimeMillis() - startTime;
            // For example, 50 ms after start the progress is 0.25, so with alpha 255 the bitmap is
            // drawn at 63 over the full placeholder.
            float progress = elapsed / FADE_DURATION_MILLIS;
            if (progress >= 1.0f) {
                // Transition has finished, we'll do dispatch to superclass from now on.
                transitioning = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }
                super.setAlpha((int) (alpha * progress));
                super.draw(canvas);
                // Puts back the caller's alpha so the scaled value does not stick after this
                // frame.
                super.setAlpha(alpha);
            }
        } else {
            // We're done with transition, rest of the time there's no overhead
            super.draw(canvas);
        }
        if (showDebug) {
            // White triangle, a little larger than the indicator, as its outline
            debugPaint.setColor(0xFFFFFFFF);
            // Sizes are in dp scaled by density; at density 2 these are 32 and 30 pixels. The
            // white triangle drawn first therefore shows as a thin outline around the coloured
            // one.
            canvas.drawPath(trianglePath(0, 0, (int) (16 * density)), debugPaint);
            // Indicator coloured by where the image was loaded from
            debugPaint.setColor(loadedFrom.debugColor);
            canvas.drawPath(trianglePath(0, 0, (int) (15 * density)), debugPaint);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Passes the alpha to the placeholder too, so a faded view also fades the placeholder
        // during the transition.
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (placeholder != null) {
            placeholder.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }
}
