/*
 * MultiProcessor calls create once for each newly detected code. Each code gets its own tracker
 * and its own graphic, while all of them share the one overlay and listener. The code passed to
 * create is not stored; the tracker receives it in onNewItem.
 */
package unnamed;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.fssdk.internal.scanner.camera.GraphicOverlay;

/**
 * Makes the tracker of each code the detector finds (MultiProcessor's factory).
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final BarcodeTracking.BarcodeListener listener;
    private final GraphicOverlay<Barcode> overlay;

    public BarcodeTrackerFactory(BarcodeTracking.BarcodeListener listener, GraphicOverlay<Barcode> overlay) {
        this.listener = listener;
        this.overlay = overlay;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracking.BarcodeGraphicTracker(overlay, new BarcodeTracking.BarcodeGraphic(overlay), listener);
    }
}
