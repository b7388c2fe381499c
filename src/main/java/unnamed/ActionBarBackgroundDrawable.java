/*
 * Paints an ActionBarContainer's background by delegating to drawables held in fields of that
 * container. The fields are read again on every call, so changes to the container show on the next
 * draw. draw and getOutline branch on the same flag. When container.j is set, only container.i is
 * used. Otherwise container.g is used, and draw also paints container.h over it when container.k
 * is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * The background drawable for an ActionBarContainer.
 */
public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    @Override
    public void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        if (container.j) {
            if (container.i != null) {
                container.i.draw(canvas);
            }
        } else {
            if (container.g != null) {
                container.g.draw(canvas);
            }
            ActionBarContainer actionBarContainer = this.container;
            if (actionBarContainer.h != null && actionBarContainer.k) {
                actionBarContainer.h.draw(canvas);
            }
        }
    }

    /**
     * Returning 0, which is PixelFormat.UNKNOWN, makes no claim about the drawable's transparency.
     */
    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * container.h is never consulted here, so only i or g can shape the outline.
     */
    @Override
    public void getOutline(Outline outline) {
        if (this.container.j) {
            if (this.container.i != null) {
                this.container.i.getOutline(outline);
                return;
            }
            return;
        }
        if (this.container.g != null) {
            this.container.g.getOutline(outline);
        }
    }
}
