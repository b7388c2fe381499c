/*
 * Stand-in for me.dm7.barcodescanner.core.BarcodeScannerView (barcodescanner library, served by
 * no registry this project reaches): a frame layout holding the view finder; its "camera" is
 * CameraFeed, which delivers frames between startCamera and stopCamera.
 */
package me.dm7.barcodescanner.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BarcodeScannerView extends FrameLayout {

    private IViewFinder viewFinder;
    private boolean autoFocus = true;
    private float aspectTolerance = 0.1f;
    private boolean cameraStarted;

    public BarcodeScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    protected IViewFinder createViewFinderView(Context context) {
        return new ViewFinderView(context);
    }

    public void startCamera() {
        if (viewFinder == null) {
            viewFinder = createViewFinderView(getContext());
            if (viewFinder instanceof View) {
                addView((View) viewFinder);
            }
        }
        cameraStarted = true;
        CameraFeed.open(this);
    }

    public void stopCamera() {
        cameraStarted = false;
        CameraFeed.close(this);
    }

    public boolean isCameraStarted() {
        return cameraStarted;
    }

    /**
     * Only stores the flag, which nothing here uses for focusing; the library's view passes it on
     * to its camera preview.
     */
    public void setAutoFocus(boolean state) {
        autoFocus = state;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public float getAspectTolerance() {
        return aspectTolerance;
    }

    /** A grey-scale preview frame, one byte a pixel. */
    protected abstract void onPreviewFrame(byte[] luminance, int width, int height);
}
