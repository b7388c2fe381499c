/*
 * Runs a camera barcode scanner and hands the first new detected value back to the caller that
 * launched it. onCreate checks the launching intent's package, reads the scan options from its
 * extras and sets up the overlays and buttons. Each onStart builds a fresh BarcodeDetector and
 * CameraSource (createCameraSource) and attaches them to the preview (startCameraSource); onPause
 * stops the preview and onDestroy releases it. Detections reach barcodeListener through the
 * tracker factory, are posted to BarcodeResultHandler on the UI thread, and can end the activity
 * with a result. The flashOn flag is shared by toggleFlash, onResume and onStop to keep the torch
 * and its icon in step.
 */
package com.sydenex.android.fssdk.internal.scanner.barcode;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydenex.android.fssdk.internal.scanner.camera.CameraSourcePreview;
import com.sydenex.android.fssdk.internal.scanner.camera.GraphicOverlay;
import com.sydenex.android.fssdk.internal.scanner.settings.SettingsActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import unnamed.BarcodeTracking;
import unnamed.BarcodeTrackerFactory;
import unnamed.ApplicationFlowLogger;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import unnamed.BarcodeResultHandler;
import unnamed.DrawableIds;
import unnamed.FileLogger;
import unnamed.LayoutIds;
import com.google.android.gms.common.GoogleApiAvailability;
import unnamed.ResourceStrings;
import unnamed.ViewIds;

/**
 * Activity that scans barcodes with the rear facing camera. During detection overlay graphics
 * are drawn for the detected barcodes.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {
    /**
     * Replaced on every onStart by createCameraSource and set to null when the preview cannot take
     * it; zoom, flash and picture taking all act on whichever instance is current.
     */
    public CameraSource cameraSource;
    public CameraSourcePreview preview;
    public GraphicOverlay<Barcode> graphicOverlay;
    public ScaleGestureDetector scaleDetector;
    /**
     * Bit set handed to BarcodeDetector.setBarcodeFormats, 0 when the extra is absent; the values
     * 1775, 6416 and 99999 also pick the overlay and the log label, with 99999 logged as
     * NO_SCANNING.
     */
    public int barcodeFormats;
    public boolean showFlash;
    public boolean showSettings;
    public boolean showOverlay;
    public int overlayImageRes;
    public String infoText;
    /**
     * Starts false, is flipped by toggleFlash and reset by onStop; when true the button shows
     * ic_flash_off.
     */
    public boolean flashOn;
    public boolean takePictureEnabled;
    public ImageButton flashButton;
    public ImageButton settingsButton;
    public SharedPreferences preferences;

    /**
     * Gates returning a result from the detection callbacks; this class only reads it, so it keeps
     * its false default until something sets the public field.
     */
    public boolean captureEnabled;

    /**
     * Receives the JPEG bytes of a takePicture call, writes them to a new file, then stops the
     * preview and releases the camera, so scanning stays halted until the next onStart builds a
     * new source.
     */
    public CameraSource.PictureCallback pictureCallback = new CameraSource.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] bytes) {
            File pictureFile = getOutputMediaFile();
            if (pictureFile == null) {
                FileLogger.writer.logError((Object) "Error creating media file, check storage permissions ");
                return;
            }

            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                fos.write(bytes);
                fos.close();
                preview.stop();
                cameraSource.release();
            } catch (FileNotFoundException e) {
                FileLogger.writer.logException(e);
            } catch (IOException e) {
                FileLogger.writer.logException(e);
            }
        }
    };

    /**
     * Raw value of the last code returned to the caller; starting as null lets the first non-empty
     * value pass the equality check.
     */
    public String lastMessage;
    public final BarcodeTracking.BarcodeListener barcodeListener = new BarcodeTracking.BarcodeListener() {

        @Override
        public void onDetectedQrCode(Barcode qrCode, BarcodeTracking.BarcodeGraphic barcode) {
            // Every detection is posted to the UI thread with the activity wrapped in
            // BarcodeListener, before and regardless of the checks below.
            runOnUiThread(new BarcodeResultHandler(new BarcodeListener(BarcodeCaptureActivity.this), qrCode));
            if (barcode != null) {
                // The caller check from onCreate is repeated here: a detection with a graphic
                // under any other launching package shows the error toast and finishes.
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getPackage()) && getIntent() != null && getIntent().getPackage().equalsIgnoreCase("com.sydenex.android.fssdk")) {
                    // A value is returned only once: with lastMessage null, "ABC" passes and is
                    // stored, and a second "ABC" fails the equals test and is ignored.
                    if (captureEnabled && !TextUtils.isEmpty(barcode.barcode.rawValue) && !barcode.barcode.rawValue.equals(lastMessage)) {
                        lastMessage = barcode.barcode.rawValue;
                        FileLogger.writer.logInfo("last message is assigned");
                        Intent data = new Intent();
                        // The whole Barcode object goes back under the same key that carried the
                        // requested formats on the way in.
                        data.putExtra("BARCODE_FORMATS", barcode.barcode);
                        // Result code 0 equals Activity.RESULT_CANCELED; the caller receives that
                        // code together with the data extra, and finish() then ends the scan.
                        setResult(0, data);
                        finish();
                    }
                } else {
                    Toast.makeText(BarcodeCaptureActivity.this, ResourceStrings.activity_error, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }

        @Override
        public void onDetectedBarcode(Barcode item, BarcodeTracking.BarcodeGraphic barcode) {
            // Same flow as onDetectedQrCode: UI-thread handoff, caller check, then a one-time
            // result when capture is enabled.
            runOnUiThread(new BarcodeResultHandler(new BarcodeListener(BarcodeCaptureActivity.this), item));
            if (barcode != null) {
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getPackage()) && getIntent() != null && getIntent().getPackage().equalsIgnoreCase("com.sydenex.android.fssdk")) {
                    if (captureEnabled && !TextUtils.isEmpty(barcode.barcode.rawValue) && !barcode.barcode.rawValue.equals(lastMessage)) {
                        lastMessage = barcode.barcode.rawValue;
                        FileLogger.writer.logInfo("last message is assigned");
                        Intent data = new Intent();
                        data.putExtra("BARCODE_FORMATS", barcode.barcode);
                        setResult(0, data);
                        finish();
                    }
                } else {
                    Toast.makeText(BarcodeCaptureActivity.this, ResourceStrings.activity_error, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }

        // Bitmap scan results and scan errors are accepted and ignored.
        @Override
        public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

        }

        @Override
        public void onScanError(String errorMessage) {
        }
    };

    /**
     * Initializes the UI from the intent extras.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FileLogger.writer.logInfo("onCreate() of Barcode Activity ");
        // Outside a binder call the calling uid is this process's own uid; the name is only logged
        // and takes no part in the caller check.
        String packageName = getPackageManager().getNameForUid(Binder.getCallingUid());
        FileLogger.writer.logInfo("Package Name " + packageName);

        setContentView(LayoutIds.activity_barcode_capture);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        preview = (CameraSourcePreview) findViewById(ViewIds.preview);
        graphicOverlay = (GraphicOverlay<Barcode>) findViewById(ViewIds.graphicOverlay);
        // Fed from onTouchEvent; ScaleListener zooms the camera when a pinch ends.
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        ImageView capturePhoto = (ImageView) findViewById(ViewIds.capture_photo);
        flashButton = (ImageButton) findViewById(ViewIds.flash_button);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BarcodeCaptureActivity.onFlashButtonClick(BarcodeCaptureActivity.this);
            }
        });
        settingsButton = (ImageButton) findViewById(ViewIds.camera_settings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent settingsIntent = new Intent(BarcodeCaptureActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });

        //validate the caller and read the scan options
        Intent intent = getIntent();
        // Only an intent addressed to the expected SDK package supplies options; otherwise a toast
        // is shown and finish() is called, but onCreate keeps running with the fields at their
        // Java defaults (0, false, null), which hides flash, settings and the capture button.
        if (intent != null) {
            String packagename = intent.getPackage();
            FileLogger.writer.logInfo("Intent package :: " + packagename);
            if (!TextUtils.isEmpty 	( packagename ) && packagename.equalsIgnoreCase("com.sydenex.android.fssdk") ) {
                barcodeFormats = intent.getIntExtra("BARCODE_FORMATS", 0);
                // Defaults when an extra is missing: flash, settings and overlay shown, picture
                // taking off, no info text.
                showFlash = intent.getBooleanExtra("SHOW_FLASH", true);
                showSettings = intent.getBooleanExtra("SHOW_SETTINGS", true);
                showOverlay = intent.getBooleanExtra("SHOW_OVERLAY", true);
                overlayImageRes = intent.getIntExtra("OVERLAY_IMAGE_RES", 0);
                takePictureEnabled = intent.getBooleanExtra("take_a_picture_enabled", false);
                infoText = intent.getStringExtra("INFO_TEXT");
            } else {
                Toast.makeText(BarcodeCaptureActivity.this, ResourceStrings.activity_error, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(BarcodeCaptureActivity.this, ResourceStrings.activity_error, Toast.LENGTH_SHORT).show();
            finish();
        }

        // Both built-in overlays start hidden so that at most one is shown below.
        View onedimentionaloverlay = findViewById(ViewIds.overlay_one_dimensional);
        onedimentionaloverlay.setVisibility(View.GONE);
        View twodimentionaloverlay = findViewById(ViewIds.overlay_two_dimensional);
        twodimentionaloverlay.setVisibility(View.GONE);

        // No overlay for 99999 or when showOverlay is false; a nonzero overlayImageRes adds that
        // image centred in the root layout; otherwise 1775 shows the one-dimensional frame and
        // every other value, including 6416 and 0, shows the two-dimensional one.
        if (barcodeFormats != 99999 && showOverlay ) {
            if (overlayImageRes != 0) {
                ImageView overlay = new ImageView(getBaseContext());
                overlay.setImageResource(overlayImageRes);
                overlay.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                overlay.setLayoutParams(params);
                RelativeLayout rootView = (RelativeLayout) findViewById(ViewIds.root_view);
                rootView.addView(overlay);

            } else if (barcodeFormats == 1775)
                onedimentionaloverlay.setVisibility(View.VISIBLE);
            else
                twodimentionaloverlay.setVisibility(View.VISIBLE);
        }
        flashButton.setVisibility(showFlash ? View.VISIBLE : View.GONE);
        settingsButton.setVisibility(showSettings ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(infoText)) {
            TextView infoTextView = (TextView) findViewById(ViewIds.info_text);
            infoTextView.setText(infoText);
            infoTextView.setVisibility(View.VISIBLE);
        }

        // With picture taking on, a tap asks the current camera source for a picture delivered to
        // pictureCallback; otherwise the button is hidden.
        if (takePictureEnabled) {
            capturePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraSource.takePicture(null, pictureCallback);
                }
            });
        } else {
            capturePhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the barcode detector and the camera source.
     */
    private void createCameraSource (){
        Context context = getApplicationContext();
        FileLogger.writer.logInfo("createCameraSource() of Barcode Activity");

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector detector;
        // Builds the log line from barcodeFormats, e.g. 6416 gives "TWO_DIMENSIONAL_CODE requested
        // for scan" and any unlisted value, including 0, gives "ALL_CODE requested for scan".
        String requestBarcodeFormat = String.format("%1$s", (barcodeFormats == 1775? "ONE_DIMENSIONAL_CODE" : barcodeFormats == 6416? "TWO_DIMENSIONAL_CODE" : barcodeFormats == 99999? "NO_SCANNING" : "ALL_CODE") + " requested for scan");
        ApplicationFlowLogger.Companion.addMessage("ScannerSDK", "VisionAPI", requestBarcodeFormat, false  );

        // For 99999 the detector is built and released at once, yet it is still given the
        // processor and frame runnable below like any other detector.
        if( barcodeFormats == 99999 ) {
            // No scanning requested.
            detector = new BarcodeDetector.Builder(context).setBarcodeFormats(barcodeFormats).build();
            detector.release();

        } else {
            detector = new BarcodeDetector.Builder(context).setBarcodeFormats(barcodeFormats).build();
        }

        // The factory makes one tracker per detected barcode, drawing on graphicOverlay and
        // reporting to barcodeListener.
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(barcodeListener, graphicOverlay);

        MultiProcessor<Barcode> detProces = new MultiProcessor.Builder<>(barcodeFactory).build();
        detector.setProcessor(detProces);

        // A detector that is not operational has no native libraries yet; a sticky
        // ACTION_DEVICE_STORAGE_LOW broadcast, returned by registerReceiver with a null receiver,
        // means low storage may be blocking their download.
        if (!detector.isOperational()) {
            FileLogger.writer.logError((Object) "Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(context, getString(ResourceStrings.low_storage_error), Toast.LENGTH_SHORT).show();
                FileLogger.writer.logError((Object) getString(ResourceStrings.low_storage_error));
            }
        }

        // Creates the camera source.
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // Fields are filled directly on the new source; the context check runs after construction
        // but before the context is stored.
        cameraSource = new CameraSource(null);
        if (context == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        cameraSource.context = context;

        int facing = 0;
        cameraSource.facing = facing;

        // Rejects display sizes outside 1 to 1000000 pixels per side; a 1080x2340 screen passes
        // and becomes the requested preview size.
        if ((width <= 0 || width > 1000000) || (height <= 0 || height > 1000000)) {
            throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
        }

        cameraSource.requestedPreviewWidth = width;
        cameraSource.requestedPreviewHeight = height;
        // Frames are requested at 15 per second.
        cameraSource.requestedFps = 15.0f;

        int sdkVersion = Build.VERSION.SDK_INT;
        // Continuous auto focus.
        cameraSource.focusMode = "continuous-picture";
        cameraSource.flashMode = null;

        // The runnable is an inner object of this camera source and carries the detector that
        // receives its frames.
        cameraSource.frameProcessor = cameraSource.new FrameProcessingRunnable(detector);
    }
    /**
     * Starts the camera source, if it exists.
     */
    private void startCameraSource() throws SecurityException {
        FileLogger.writer.logInfo("startCameraSource() of Barcode Activity");

        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // 0 is ConnectionResult.SUCCESS; any other code shows the Play services error dialog with
        // request code 9001, and startup still continues.
        if (code != 0) {
            FileLogger.writer.logInfo("Google play services not available");
            GoogleApiAvailability.getInstance().getErrorDialog(this, code, 9001, null).show();
        }

        if (cameraSource != null) {
            try {
                // On failure the camera is released and the field cleared, so the next onStart is
                // what builds a new one.
                preview.setCameraSourceAndOverlay(cameraSource, graphicOverlay);
            } catch (IOException e) {
                FileLogger.writer.logException(e);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }
    /**
     * Resets the flash state.
     */
    @Override
    public void onStop() {
        super.onStop();
        FileLogger.writer.logInfo("onStop() of Barcode Activity ");
        // The flag and icon are reset to off on every stop, so a return to the activity starts
        // with the flash-on icon.
        flashOn = false;
        flashButton.setImageResource(flashOn ? DrawableIds.ic_flash_off : DrawableIds.ic_flash_on);
    }

    /**
     * Releases the camera preview.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger.writer.logInfo("onDestroy() of Barcode Activity ");

        if (preview != null) {
            // Releases the preview, and with it whatever camera source it holds.
            preview.release();
        }
    }

    public final void playBeep() {
        // Each call creates a new ToneGenerator on stream 4 at volume 50 and plays tone 93 for 200
        // ms.
        ToneGenerator toneG = new ToneGenerator(4, 50);
        toneG.startTone(93, 200);
    }

    /**
     * A simple on scale gesture listener that zooms the camera when a scale gesture ends.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * @param  detector The detector reporting the event.
         * @return always false.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false keeps the detector measuring from the gesture start, so the factor
            // read in onScaleEnd covers the whole pinch.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture.
         @param detector The detector reporting the event.
         @return always true, so the gesture is handled.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture by zooming with the final scale factor.
         * @param detector The detector reporting the event.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Zooms by the total pinch ratio, e.g. about 1.5 after spreading the fingers to half
            // again their starting span.
            cameraSource.zoom(detector.getScaleFactor());
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }
    /**
     * Passes touch events to the scale gesture detector first.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The scale detector sees every event; the default handling runs only when it reports the
        // event unhandled.
        boolean handled = scaleDetector.onTouchEvent(e);
        return handled || super.onTouchEvent(e);
    }
    /**
     * Returns a new time-stamped image file in the scanner cache directory, or null if the
     * directory cannot be created.
     */
    public final File getOutputMediaFile() {
        // Images live in a ScannerImage folder under the external cache directory, which is
        // created on first use.
        File mediaStorageDir = new File(getExternalCacheDir(), "ScannerImage" );
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                FileLogger.writer.logError((Object) " getOutputMediaFile() :failed to create directory");
                return null;
            }
        }

        // Names have second resolution, e.g. IMG_<date>_<time>.jpg, so two pictures in the same
        // second get the same file and the later write replaces the earlier one.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");


        return mediaFile;
    }
    /**
     * Hands a detected code to BarcodeResultHandler, which reads and sets this activity's state.
     */
    public static final class BarcodeListener {
        /**
         * Activity whose state BarcodeResultHandler works on.
         */
        public final BarcodeCaptureActivity activity;

        public BarcodeListener(BarcodeCaptureActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Static entry point used by the flash button's click listener.
     */
    public static void onFlashButtonClick(BarcodeCaptureActivity barcodeCaptureActivity) {
        barcodeCaptureActivity.toggleFlash();
    }

    /**
     * Static access to getOutputMediaFile for code holding only the activity reference.
     */
    public static File outputMediaFileOf(BarcodeCaptureActivity barcodeCaptureActivity) {
        return barcodeCaptureActivity.getOutputMediaFile();
    }

    /**
     * Flips the flag, then switches the camera between torch and off; the icon always shows the
     * action the next tap will take.
     */
    public final void toggleFlash() {
        FileLogger.writer.logInfo("Value of flashOn before " + flashOn);
        flashOn = !flashOn;
        FileLogger.writer.logInfo("Value of flashOn after " + flashOn);

        if( flashOn ) {
            flashButton.setImageResource(DrawableIds.ic_flash_off);
            cameraSource.setFlashMode( android.hardware.Camera.Parameters.FLASH_MODE_TORCH );
        } else {
            flashButton.setImageResource(DrawableIds.ic_flash_on);
            cameraSource.setFlashMode( android.hardware.Camera.Parameters.FLASH_MODE_OFF );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the icon with flashOn after returning to the foreground.
        flashButton.setImageResource(flashOn ? DrawableIds.ic_flash_off : DrawableIds.ic_flash_on);
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.writer.logInfo("onPause() of Barcode Activity ");
        if (preview != null) {
            // Only stops the preview; the camera source object stays until onStart replaces it.
            preview.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FileLogger.writer.logInfo("onStart() of BarcodeCaptureActivity");

        FileLogger.writer.logInfo("about to call createCameraSource() ");
        // Creation must come before start, since startCameraSource hands the new cameraSource to
        // the preview; both run on every onStart, so each return to the screen gets a fresh
        // detector and camera.
        createCameraSource();
        FileLogger.writer.logInfo("about to call startCameraSource() ");
        startCameraSource();
    }
}
