/*
 * Stand-in for the device camera and the vision service's native detection behind the SDK
 * scanner: there is no camera or on-device barcode model here, so a test or the start command feeds
 * the items a frame would hold (feed), and a started camera hands them to the detector's processor
 * as that frame's detections, as the real detector does after detect(frame).
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.lang.reflect.Field;

public class CameraSource {

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public Context context;
    public int facing;
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    public float requestedFps;
    public String focusMode;
    public String flashMode;
    public FrameProcessingRunnable frameProcessor;
    public boolean running;
    public float zoomLevel = 1f;
    /** The bytes a picture gives (a test may set them). */
    public byte[] picture = new byte[0];

    /**
     * The argument is ignored, so every field keeps its default until a test sets it.
     */
    public CameraSource(Object unused) {
    }

    public CameraSource start(SurfaceHolder holder) {
        // Only sets the flag: unlike the real start, no camera is opened, no preview or frame
        // thread begins, and no IOException can occur.
        running = true;
        return this;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        stop();
        if (frameProcessor != null) {
            frameProcessor.detector.release();
        }
    }

    public boolean setFlashMode(String mode) {
        flashMode = mode;
        return true;
    }

    public int zoom(float scale) {
        zoomLevel *= scale;
        return Math.round(zoomLevel);
    }

    public void takePicture(ShutterCallback shutter, PictureCallback callback) {
        if (shutter != null) {
            shutter.onShutter();
        }
        // Calls back at once on the caller's thread with the set bytes, whereas a real camera
        // delivers the captured image later.
        callback.onPictureTaken(picture);
    }

    /** Feeds one frame holding these items; a camera that is not started sees no frame. */
    public void feed(Object... items) {
        if (!running || frameProcessor == null) {
            return;
        }
        SparseArray<Object> detected = new SparseArray<>();
        for (int i = 0; i < items.length; i++) {
            detected.put(i, items[i]);
        }
        frameProcessor.deliver(detected);
    }

    public class FrameProcessingRunnable implements Runnable {
        public final Detector<?> detector;

        public FrameProcessingRunnable(Detector<?> detector) {
            this.detector = detector;
        }

        @Override
        public void run() {
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void deliver(SparseArray<Object> items) {
            try {
                // The processor set with Detector.setProcessor: the library keeps it in a private field.
                for (Field field : Detector.class.getDeclaredFields()) {
                    if (field.getType() == Detector.Processor.class) {
                        field.setAccessible(true);
                        Detector.Processor processor = (Detector.Processor) field.get(detector);
                        processor.receiveDetections(new Detector.Detections(items, new Frame.Metadata(), true));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
