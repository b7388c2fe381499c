/*
 * Drives an android.hardware.Camera for preview frames. openCamera picks the camera and loads its
 * CameraInfo. configure2 then sets the display orientation and the parameters. startPreview starts
 * frames and creates the focus and light-sensor controllers, and stopPreview tears them down.
 * Calls must come in that order, and resolutionManager must be set first: setCameraParameters
 * calls isRotated, which throws until configure2 has stored rotation. The preview size chosen in
 * setCameraParameters is read back into actualPreviewSize and given to the PreviewFrameCallback.
 * That callback wraps each frame with its size, format and rotation for the frame handler.
 * setTorch switches the flash and exposure while the focus controller is paused.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CameraManager {
    public static final String TAG = "vu3";
    /**
     * Settings read by openCamera, setCameraParameters and setTorch, and handed to each new focus
     * and light-sensor controller.
     */
    public CameraOptions preferences = new CameraOptions();
    /**
     * One callback for the manager's lifetime: configure2 updates its resolution and stopPreview
     * clears its handler.
     */
    public final PreviewFrameCallback previewCallback;
    public Camera camera;
    /**
     * The camera's parameters, flattened on the first setCameraParameters call. Later calls
     * unflatten them first, so every attempt starts from that first state. This includes the
     * safe-mode retry, which does not build on a half-applied full attempt.
     */
    public String defaultParameters;
    public Camera.CameraInfo cameraInfo;
    /**
     * Guards startPreview and stopPreview, so repeated calls in the same state do nothing.
     */
    public boolean previewing;
    /**
     * The size chosen by the scaling strategy, or null when the camera reports no preview sizes at
     * all.
     */
    public FrameSize previewSize;
    public FocusController previewController;
    public Context contexts;
    public LightSensorController sensorController;
    /**
     * Stays -1 until configure2 stores the display orientation; isRotated throws while it is -1,
     * and each PreviewFrame carries this value.
     */
    public int rotation = -1;
    public DisplaySettings resolutionManager;
    /**
     * The size the camera reports after configuration, which is what frames really have;
     * previewSize is used only when the camera reports none.
     */
    public FrameSize actualPreviewSize;

    public CameraManager(Context context) {
        this.contexts = context;
        this.previewCallback = new PreviewFrameCallback();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Turns the display rotation code 0–3 into 0/90/180/270 degrees; any other code counts as 0.
     * It then combines that with the sensor orientation, mirrored for front cameras. Example: a
     * back camera at 90 with code 1 gives (90-90+360)%360 = 0. A front camera at 270 with code 0
     * gives (360-270)%360 = 90. The outer %360 turns 360 into 0.
     */
    public final int getDisplayRotation() {
        int degrees = 0;
        DisplaySettings displaySettings = this.resolutionManager;
        switch (displaySettings.rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }
        // front-facing cameras are mirrored
        int result = this.cameraInfo.facing == 1 ? (360 - ((this.cameraInfo.orientation + degrees) % 360)) % 360 : ((this.cameraInfo.orientation - degrees) + 360) % 360;
        String tag = TAG;
        StringBuilder sb = new StringBuilder(32);
        sb.append("Camera Display Orientation: ");
        sb.append(result);
        Log.i(tag, sb.toString());
        return result;
    }

    /**
     * True for 90 or 270, meaning the camera image is sideways to the display, so
     * setCameraParameters uses the viewfinder's rotated form.
     */
    public final boolean isRotated() {
        if (this.rotation != -1) {
            return this.rotation % 180 != 0;
        }
        throw new IllegalStateException("Rotation not calculated yet. Call configure() first.");
    }

    /**
     * Throws when no camera is open; otherwise it never throws from configuration failures, which
     * are only logged.
     */
    public final void configure2() {
        if (this.camera != null) {
            try {
                int displayRotation = getDisplayRotation();
                // Stored before setDisplayOrientation, so rotation is known even if the camera
                // rejects the orientation. If getDisplayRotation itself throws, rotation stays -1,
                // and both parameter attempts below fail in isRotated whenever there are preview
                // sizes to choose from.
                this.rotation = displayRotation;
                this.camera.setDisplayOrientation(displayRotation);
            } catch (Exception e) {
                Log.w(TAG, "Failed to set rotation.");
            }
            // Full configuration first, then safe mode on any exception. If both fail, the camera
            // keeps the parameters it had.
            try {
                setCameraParameters(false);
            } catch (Exception e) {
                try {
                    setCameraParameters(true);
                } catch (Exception safeModeError) {
                    Log.w(TAG, "Camera rejected even safe-mode parameters! No configuration");
                }
            }
            // Read back from the camera, because the chosen size may not have been applied when
            // setParameters failed.
            Camera.Parameters parameters = this.camera.getParameters();
            Camera.Size cameraPreviewSize = parameters.getPreviewSize();
            if (cameraPreviewSize == null) {
                this.actualPreviewSize = this.previewSize;
            } else {
                this.actualPreviewSize = new FrameSize(cameraPreviewSize.width, cameraPreviewSize.height);
            }
            // Frames are labelled with this size, so it must be the size the camera really
            // delivers.
            this.previewCallback.resolution = this.actualPreviewSize;
            return;
        }
        throw new RuntimeException("Camera not open");
    }

    /**
     * Does nothing without an open camera or while already previewing. Each start creates new
     * focus and light-sensor controllers.
     */
    public final void startPreview() {
        if (this.camera != null && !this.previewing) {
            this.camera.startPreview();
            this.previewing = true;
            this.previewController = new FocusController(this.camera, this.preferences);
            this.sensorController = new LightSensorController(this.contexts, this, this.preferences);
            LightSensorController lightController = this.sensorController;
            // The light sensor is registered only when auto-torch is enabled. Type 5 is
            // Sensor.TYPE_LIGHT and delay 3 is SENSOR_DELAY_NORMAL. Without such a sensor nothing
            // is registered and lightSensor stays null, which stopPreview checks.
            if (lightController.settings.autoTorchEnabled) {
                SensorManager sensorManager = (SensorManager) lightController.context.getSystemService("sensor");
                lightController.lightSensor = sensorManager.getDefaultSensor(5);
                if (lightController.lightSensor != null) {
                    sensorManager.registerListener(lightController, lightController.lightSensor, 3);
                }
            }
        }
    }

    /**
     * Flash modes "on" and "torch" count as lit, and null parameters or a null mode count as off.
     * Parameters change only when the requested state differs from that.
     */
    public final void setTorch(boolean enabled) {
        boolean torchOn;
        int halfSteps;
        if (this.camera != null) {
            Camera.Parameters parameters = this.camera.getParameters();
            String on = "on";
            String torch = "torch";
            if (parameters != null) {
                String flashMode = parameters.getFlashMode();
                if (flashMode == null || (!on.equals(flashMode) && !torch.equals(flashMode))) {
                    torchOn = false;
                } else {
                    torchOn = true;
                }
            } else {
                torchOn = false;
            }
            if (enabled != torchOn) {
                // The focus controller is paused while the parameters are replaced and restarted
                // afterwards with its stopped flag cleared.
                if (this.previewController != null) {
                    this.previewController.stop();
                }
                // Fresh parameters are fetched so the torch change builds on the camera's current
                // settings.
                Camera.Parameters torchParameters = this.camera.getParameters();
                CameraParameterUtils.setTorch(torchParameters, enabled);
                // Exposure is 0 EV with the torch on and +1.5 EV (3 half steps) with it off. The
                // value is converted to an index and clamped to the camera's range. Example: with
                // step 0.5, round(1.5/0.5) = 3; a max of 2 clamps it to 2. The logged EV is taken
                // from the unclamped index.
                if (this.preferences.exposureEnabled) {
                    int minExposureCompensation = torchParameters.getMinExposureCompensation();
                    int maxExposureCompensation = torchParameters.getMaxExposureCompensation();
                    float exposureCompensationStep = torchParameters.getExposureCompensationStep();
                    // A range of 0..0 or a non-positive step means exposure compensation is
                    // unsupported, so exposure is left as it is.
                    if (minExposureCompensation == 0 && maxExposureCompensation == 0) {
                        Log.i("CameraConfiguration", "Camera does not support exposure compensation");
                    } else if (exposureCompensationStep <= 0.0f) {
                        Log.i("CameraConfiguration", "Camera does not support exposure compensation");
                    } else {
                        if (enabled) {
                            halfSteps = 0;
                        } else {
                            halfSteps = 3;
                        }
                        float targetCompensation = ((float) halfSteps) / 2.0f;
                        int round = Math.round(targetCompensation / exposureCompensationStep);
                        float actualCompensation = ((float) round) * exposureCompensationStep;
                        int max = Math.max(Math.min(round, maxExposureCompensation), minExposureCompensation);
                        // The index is written only when it differs from the current one.
                        if (torchParameters.getExposureCompensation() == max) {
                            StringBuilder sb = new StringBuilder(50);
                            sb.append("Exposure compensation already set to ");
                            sb.append(max);
                            sb.append(" / ");
                            sb.append(actualCompensation);
                            Log.i("CameraConfiguration", sb.toString());
                        } else {
                            StringBuilder sb = new StringBuilder(51);
                            sb.append("Setting exposure compensation to ");
                            sb.append(max);
                            sb.append(" / ");
                            sb.append(actualCompensation);
                            Log.i("CameraConfiguration", sb.toString());
                            torchParameters.setExposureCompensation(max);
                        }
                    }
                }
                this.camera.setParameters(torchParameters);
                if (this.previewController != null) {
                    this.previewController.stopped = false;
                    this.previewController.start();
                }
            }
        }
    }

    /**
     * Stops focus control, unregisters the light sensor, then stops the camera preview and clears
     * the frame handler. Each step checks its own state, so calling this again after a stop
     * changes nothing.
     */
    public final void stopPreview() {
        if (this.previewController != null) {
            this.previewController.stop();
            this.previewController = null;
        }
        if (this.sensorController != null) {
            LightSensorController lightController = this.sensorController;
            if (lightController.lightSensor != null) {
                ((SensorManager) lightController.context.getSystemService("sensor")).unregisterListener(lightController);
                lightController.lightSensor = null;
            }
            this.sensorController = null;
        }
        if (this.camera != null && this.previewing) {
            this.camera.stopPreview();
            this.previewCallback.setCallback(null);
            this.previewing = false;
        }
    }

    public final void openCamera() {
        // A resolved id of -1 means no usable camera. That leaves camera null and throws, as does
        // any failure of Camera.open.
        int cameraId = CameraIdResolver.resolve(this.preferences.requestedCameraId);
        Camera open = cameraId == -1 ? null : Camera.open(cameraId);
        this.camera = open;
        if (this.camera == null) {
            throw new RuntimeException("Failed to open camera");
        }
        // The id is resolved again from the same preference before CameraInfo is loaded.
        int infoCameraId = CameraIdResolver.resolve(this.preferences.requestedCameraId);
        this.cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(infoCameraId, this.cameraInfo);
    }

    /**
     * Applies focus, torch off, negative effect, barcode scene mode, stabilisation and
     * focus/metering areas, preview size and FPS range, then one setParameters call. In safe mode
     * only focus (told it is in safe mode), preview size and FPS range are set. An exception from
     * setParameters reaches configure2, which retries in safe mode.
     */
    public final void setCameraParameters(boolean safeMode) {
        Camera.Parameters parameters = this.camera.getParameters();
        if (this.defaultParameters == null) {
            this.defaultParameters = parameters.flatten();
        } else {
            parameters.unflatten(this.defaultParameters);
        }
        if (parameters == null) {
            Log.w(TAG, "Device error: no camera parameters are available. Proceeding without configuration.");
            return;
        }
        String tag = TAG;
        String initialPrefix = "Initial camera parameters: ";
        String initialValues = String.valueOf(parameters.flatten());
        Log.i(tag, initialValues.length() != 0 ? initialPrefix.concat(initialValues) : new String(initialPrefix));
        if (safeMode) {
            Log.w(TAG, "In camera config safe mode -- most settings will not be honored");
        }
        CameraParameterUtils.setFocus(parameters, this.preferences.autoFocusEnabled, safeMode);
        // Safe mode skips everything in this block, leaving torch, colour effect, scene mode and
        // areas at the stored defaults.
        if (!safeMode) {
            CameraParameterUtils.setTorch(parameters, false);
            // The negative effect is set only when findSettableValue returns a value from the
            // supported effects list.
            if (this.preferences.invertScan) {
                if ("negative".equals(parameters.getColorEffect())) {
                    Log.i("CameraConfiguration", "Negative effect already set");
                } else {
                    String colorEffect = CameraParameterUtils.findSettableValue("color effect", parameters.getSupportedColorEffects(), "negative");
                    if (colorEffect != null) {
                        parameters.setColorEffect(colorEffect);
                    }
                }
            }
            // Barcode scene mode follows the same rule: it is set only when findSettableValue
            // returns a value from the supported scene modes.
            if (this.preferences.barcodeSceneModeEnabled) {
                if ("barcode".equals(parameters.getSceneMode())) {
                    Log.i("CameraConfiguration", "Barcode scene mode already set");
                } else {
                    String sceneMode = CameraParameterUtils.findSettableValue("scene mode", parameters.getSupportedSceneModes(), "barcode");
                    if (sceneMode != null) {
                        parameters.setSceneMode(sceneMode);
                    }
                }
            }
            // This flag also enables video stabilisation when supported, and puts the area from
            // buildMiddleArea(400) into focus and metering areas. Each area type is set only if
            // the device reports at least one area of that kind.
            if (this.preferences.meteringEnabled) {
                String alreadyEnabled = "Video stabilization already enabled";
                String configTag = "CameraConfiguration";
                if (parameters.isVideoStabilizationSupported()) {
                    if (!parameters.getVideoStabilization()) {
                        Log.i(configTag, "Enabling video stabilization...");
                        parameters.setVideoStabilization(true);
                    } else {
                        Log.i(configTag, alreadyEnabled);
                    }
                } else {
                    Log.i(configTag, "This device does not support video stabilization");
                }
                if (parameters.getMaxNumFocusAreas() > 0) {
                    StringBuilder sb = new StringBuilder(23);
                    sb.append("Old focus areas: ");
                    sb.append(CameraParameterUtils.describeAreas(parameters.getFocusAreas()));
                    Log.i("CameraConfiguration", sb.toString());
                    List<Camera.Area> focusAreas = CameraParameterUtils.buildMiddleArea(400);
                    StringBuilder sb2 = new StringBuilder(26);
                    sb2.append("Setting focus area to : ");
                    sb2.append(CameraParameterUtils.describeAreas(focusAreas));
                    Log.i("CameraConfiguration", sb2.toString());
                    parameters.setFocusAreas(focusAreas);
                } else {
                    Log.i("CameraConfiguration", "Device does not support focus areas");
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    StringBuilder sb3 = new StringBuilder(26);
                    sb3.append("Old metering areas: ");
                    sb3.append(parameters.getMeteringAreas());
                    Log.i("CameraConfiguration", sb3.toString());
                    List<Camera.Area> meteringAreas = CameraParameterUtils.buildMiddleArea(400);
                    StringBuilder sb4 = new StringBuilder(29);
                    sb4.append("Setting metering area to : ");
                    sb4.append(CameraParameterUtils.describeAreas(meteringAreas));
                    Log.i("CameraConfiguration", sb4.toString());
                    parameters.setMeteringAreas(meteringAreas);
                } else {
                    Log.i("CameraConfiguration", "Device does not support metering areas");
                }
            }
        }
        // Candidates are all supported sizes. If that list is null, the current size is the only
        // candidate. With no candidates at all, previewSize becomes null and no size is set.
        List<FrameSize> candidateSizes = new ArrayList<>();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        if (supportedPreviewSizes != null) {
            Iterator<Camera.Size> sizeIterator = supportedPreviewSizes.iterator();
            while (sizeIterator.hasNext()) {
                Camera.Size size = sizeIterator.next();
                candidateSizes.add(new FrameSize(size.width, size.height));
            }
        } else {
            Camera.Size currentPreviewSize = parameters.getPreviewSize();
            if (currentPreviewSize != null) {
                candidateSizes.add(new FrameSize(currentPreviewSize.width, currentPreviewSize.height));
            }
        }
        if (candidateSizes.size() == 0) {
            this.previewSize = null;
        } else {
            DisplaySettings displaySettings = this.resolutionManager;
            // Throws IllegalStateException while rotation is -1. configure2's catch blocks absorb
            // it.
            boolean isRotated = isRotated();
            FrameSize viewfinder = displaySettings.viewfinderSize;
            if (viewfinder == null) {
                viewfinder = null;
            } else if (isRotated) {
                viewfinder = viewfinder.rotated();
            }
            // The strategy gets all candidates and the viewfinder, null or rotated as needed. Its
            // result is applied directly, with no null check.
            this.previewSize = displaySettings.scalingStrategy.getBestPreviewSize(candidateSizes, viewfinder);
            parameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
        }
        // Runs only on the device whose Build.DEVICE equals this literal.
        if (Build.DEVICE.equals("glass-1")) {
            List supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
            StringBuilder sb5 = new StringBuilder(26);
            sb5.append("Supported FPS ranges: ");
            String ranges;
            if (supportedPreviewFpsRange != null && !supportedPreviewFpsRange.isEmpty()) {
                StringBuilder rangeBuilder = new StringBuilder("[");
                Iterator rangeIterator = supportedPreviewFpsRange.iterator();
                while (rangeIterator.hasNext()) {
                    rangeBuilder.append(Arrays.toString((int[]) rangeIterator.next()));
                    if (rangeIterator.hasNext()) {
                        rangeBuilder.append(", ");
                    }
                }
                ranges = rangeBuilder.append(']').toString();
            } else {
                ranges = "[]";
            }
            sb5.append(ranges);
            Log.i("CameraConfiguration", sb5.toString());
            // Picks the first range with min at least 10000 and max at most 20000; Camera FPS
            // ranges are scaled by 1000, so 10–20 fps. Example: [15000,15000] qualifies but
            // [15000,30000] does not. The range is written only if it differs from the current
            // one.
            if (!(supportedPreviewFpsRange == null || supportedPreviewFpsRange.isEmpty())) {
                int[] suitableRange = null;
                Iterator fpsIterator = supportedPreviewFpsRange.iterator();
                while (true) {
                    if (!fpsIterator.hasNext()) {
                        break;
                    }
                    int[] range = (int[]) fpsIterator.next();
                    int minFps = range[0];
                    int maxFps = range[1];
                    if (minFps >= 10000 && maxFps <= 20000) {
                        suitableRange = range;
                        break;
                    }
                }
                if (suitableRange == null) {
                    Log.i("CameraConfiguration", "No suitable FPS range?");
                } else {
                    int[] currentRange = new int[2];
                    parameters.getPreviewFpsRange(currentRange);
                    if (Arrays.equals(currentRange, suitableRange)) {
                        String alreadySetPrefix = "FPS range already set to ";
                        String alreadySetRange = String.valueOf(Arrays.toString(suitableRange));
                        Log.i("CameraConfiguration", alreadySetRange.length() != 0 ? alreadySetPrefix.concat(alreadySetRange) : new String(alreadySetPrefix));
                    } else {
                        String settingPrefix = "Setting FPS range to ";
                        String settingRange = String.valueOf(Arrays.toString(suitableRange));
                        Log.i("CameraConfiguration", settingRange.length() != 0 ? settingPrefix.concat(settingRange) : new String(settingPrefix));
                        parameters.setPreviewFpsRange(suitableRange[0], suitableRange[1]);
                    }
                }
            }
        }
        String finalTag = TAG;
        String finalPrefix = "Final camera parameters: ";
        String finalValues = String.valueOf(parameters.flatten());
        Log.i(finalTag, finalValues.length() != 0 ? finalPrefix.concat(finalValues) : new String(finalPrefix));
        this.camera.setParameters(parameters);
    }

    public final class PreviewFrameCallback implements Camera.PreviewCallback {
        /**
         * Set through setCallback and cleared by stopPreview; while it is null, frames are
         * dropped.
         */
        public FrameCallback callback;
        public FrameSize resolution;

        @Override
        public final void onPreviewFrame(byte[] data, Camera camera) {
            // Frames arriving before configure2 or after stopPreview are only logged and dropped.
            FrameSize size = this.resolution;
            FrameCallback frameCallback = this.callback;
            if (size == null || frameCallback == null) {
                Log.d(CameraManager.getTag(), "Got preview callback, but no handler or resolution available");
                return;
            }
            // The format is read from the camera's parameters for every frame, and the rotation
            // comes from the outer manager. The handler is cast to FrameDecoder.FrameHandler, so
            // any other FrameCallback would throw ClassCastException here.
            PreviewFrame frame = new PreviewFrame(data, size.width, size.height, camera.getParameters().getPreviewFormat(), CameraManager.this.rotation);
            ((FrameDecoder.FrameHandler) frameCallback).onFrame(frame);
        }

        public final void setCallback(FrameCallback callback) {
            this.callback = callback;
        }
    }
}
