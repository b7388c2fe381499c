/*
 * View that keeps a list of Graphic objects and draws each one on every onDraw. Changes lock the
 * list and then request a redraw with postInvalidate, so trackers can call add, remove and clear
 * from any thread.
 */
package com.sydenex.android.fssdk.internal.scanner.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a graphic per detected item over the camera preview; trackers add, update and remove them.
 */
public class GraphicOverlay<T> extends View {
    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One detected item's drawing. */
    public abstract static class Graphic {
        public final GraphicOverlay<?> overlay;

        public Graphic(GraphicOverlay<?> overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /**
         * Lets a graphic whose data changed ask its overlay to redraw from any thread.
         */
        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public void clear() {
        synchronized (graphics) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (graphics) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public List<Graphic> getGraphics() {
        synchronized (graphics) {
            // A copy is returned, so callers iterate it without holding the lock while other
            // threads change the list.
            return new ArrayList<>(graphics);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a snapshot in list order, so later graphics paint over earlier ones.
        for (Graphic graphic : getGraphics()) {
            graphic.draw(canvas);
        }
    }
}
