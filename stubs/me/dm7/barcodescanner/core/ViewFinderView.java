/*
 * Stand-in for me.dm7.barcodescanner.core.ViewFinderView (barcodescanner library, served by no
 * registry this project reaches): a plain view that frames the centre of the preview.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws nothing, unlike the library's view finder, which paints a mask, a corner border and a
 * laser line.
 */
public class ViewFinderView extends View implements IViewFinder {

    public ViewFinderView(Context context) {
        super(context);
    }

    @Override
    public Rect getFramingRect() {
        int size = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }
}
