/*
 * Groups the scanner's per-code tracking types: a listener the host implements, a graphic that
 * outlines a code on the overlay, and a tracker that keeps that graphic in step with detections.
 * On a code's first frame the tracker adds its graphic and notifies the listener, once. Later
 * frames only move the outline. The graphic leaves the overlay when the code goes missing or its
 * tracking ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.sydenex.android.fssdk.internal.scanner.camera.GraphicOverlay;

/**
 * The scanner's tracking of detected codes: each new code gets a graphic on the overlay and is
 * reported to the listener (QR codes and other barcodes apart).
 */
public final class BarcodeTracking {

    public interface BarcodeListener {
        void onDetectedQrCode(Barcode qrCode, BarcodeGraphic barcode);

        void onDetectedBarcode(Barcode item, BarcodeGraphic barcode);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);
    }

    /** A detected code's outline. */
    public static class BarcodeGraphic extends GraphicOverlay.Graphic {
        /**
         * Declared volatile so that a code set by the tracker is visible to draw even when the two
         * run on different threads.
         */
        public volatile Barcode barcode;
        private final Paint paint = new Paint();

        public BarcodeGraphic(GraphicOverlay<?> overlay) {
            super(overlay);
            paint.setColor(Color.GREEN);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4f);
        }

        @Override
        public void draw(Canvas canvas) {
            // The field is read once, so the null check and the drawing use the same code even if
            // the tracker swaps it in between.
            Barcode current = barcode;
            if (current != null && current.cornerPoints != null) {
                Rect box = current.getBoundingBox();
                canvas.drawRect(box, paint);
            }
        }
    }

    /** Follows one code from its first frame until it leaves the view. */
    public static class BarcodeGraphicTracker extends Tracker<Barcode> {
        private final GraphicOverlay<Barcode> overlay;
        private final BarcodeGraphic graphic;
        private final BarcodeListener listener;

        public BarcodeGraphicTracker(GraphicOverlay<Barcode> overlay, BarcodeGraphic graphic, BarcodeListener listener) {
            this.overlay = overlay;
            this.graphic = graphic;
            this.listener = listener;
        }

        @Override
        public void onNewItem(int id, Barcode item) {
            // The code is set before the graphic is added, so the graphic has something to outline
            // from its first draw.
            graphic.barcode = item;
            overlay.add(graphic);
            // QR codes go to onDetectedQrCode and every other format to onDetectedBarcode. Each
            // code is reported only here, once per tracker.
            if (item.format == Barcode.QR_CODE) {
                listener.onDetectedQrCode(item, graphic);
            } else {
                listener.onDetectedBarcode(item, graphic);
            }
        }

        @Override
        public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
            graphic.barcode = item;
            graphic.postInvalidate();
        }

        @Override
        public void onMissing(Detector.Detections<Barcode> detections) {
            overlay.remove(graphic);
        }

        @Override
        public void onDone() {
            overlay.remove(graphic);
        }
    }

    /**
     * The class only holds nested types and is never instantiated.
     */
    private BarcodeTracking() {
    }
}
