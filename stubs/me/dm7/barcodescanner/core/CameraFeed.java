/*
 * Stand-in for the device camera behind the barcodescanner library's views: there is no camera
 * here, so a test or the start command feeds frames (or a code, drawn as a QR frame) through this
 * class, and every scanner view whose camera is started receives them as preview frames.
 */
package me.dm7.barcodescanner.core;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraFeed {

    private static final List<BarcodeScannerView> started = new CopyOnWriteArrayList<>();

    private CameraFeed() {
    }

    static void open(BarcodeScannerView view) {
        if (!started.contains(view)) {
            started.add(view);
        }
    }

    static void close(BarcodeScannerView view) {
        started.remove(view);
    }

    /** Whether any scanner view has its camera running. */
    public static boolean isOpen() {
        return !started.isEmpty();
    }

    /**
     * Hands a grey-scale frame (one byte a pixel, row by row) to every started scanner view, on
     * the main thread. Returns false when no camera is running.
     */
    public static boolean feedFrame(final byte[] luminance, final int width, final int height) {
        if (started.isEmpty()) {
            return false;
        }
        for (final BarcodeScannerView view : started) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.onPreviewFrame(luminance, width, height);
                }
            });
        }
        return true;
    }

    /** Draws the text as a QR code frame, as a camera pointed at a printed code would see it. */
    public static boolean showQrCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.MARGIN, 4));
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot draw " + text + " as a QR code", e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        byte[] frame = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return feedFrame(frame, width, height);
    }
}
