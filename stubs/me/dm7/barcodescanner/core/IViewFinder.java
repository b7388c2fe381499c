/*
 * Stand-in for me.dm7.barcodescanner.core.IViewFinder (barcodescanner library, served by no
 * registry this project reaches): the view drawn over the camera preview.
 */
package me.dm7.barcodescanner.core;

import android.graphics.Rect;

/**
 * Only getFramingRect is declared, unlike the library's interface, which also has setupViewFinder
 * and setters for the laser, border and mask.
 */
public interface IViewFinder {

    /** The part of the preview, in view coordinates, that the scanner decodes. */
    Rect getFramingRect();
}
