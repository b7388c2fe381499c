/*
 * Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (barcodescanner library, served by no
 * registry this project reaches): decodes each preview frame that CameraFeed delivers with ZXing,
 * limited to the formats set, and hands a decoded code to the result handler once; a handler that
 * wants more calls resumeCameraPreview.
 */
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public static final List<BarcodeFormat> ALL_FORMATS = Arrays.asList(BarcodeFormat.values());

    private final MultiFormatReader reader = new MultiFormatReader();
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private ResultHandler resultHandler;

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setFormats(ALL_FORMATS);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, (Collection<BarcodeFormat>) this.formats);
        reader.setHints(hints);
    }

    public Collection<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Only sets the handler, because this preview never stops after a result; the library's method
     * also restarts the camera preview that it stopped.
     */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    protected void onPreviewFrame(byte[] luminance, int width, int height) {
        ResultHandler handler = resultHandler;
        if (handler == null || !isCameraStarted()) {
            return;
        }
        // The whole frame is decoded, while the library's view first crops it to the view finder's
        // framing rectangle.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // Nothing readable in this frame: wait for the next one.
            return;
        } finally {
            reader.reset();
        }
        // One result per start: the handler resumes the preview if it wants another.
        resultHandler = null;
        handler.handleResult(result);
    }
}
