/*
 * Hosts one SurfaceView child for the camera's frames and starts the CameraSource only after both
 * a source has been supplied and the surface has been created, whichever of the two happens last.
 * The surface callback and setCameraSourceAndOverlay each call startIfReady, which clears the
 * pending request once the start succeeds, so each request starts the camera once. stop halts the
 * current source but keeps it; release frees it and drops the reference.
 */
package com.sydenex.android.fssdk.internal.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import unnamed.CameraSource;
import unnamed.FileLogger;

/**
 * The scanner's camera preview: a surface for the camera's frames, with the overlay that draws the
 * detected codes. The camera runs from setCameraSourceAndOverlay, once the surface exists, until
 * stop or release.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    private CameraSource cameraSource;
    private GraphicOverlay<?> overlay;
    /**
     * Set when a non-null source is supplied; cleared only after cameraSource.start returns, so a
     * start that throws leaves the request pending for the next surfaceCreated.
     */
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    // The callback cannot throw IOException, so a failed start is logged here
                    // instead of propagating.
                    FileLogger.writer.logException(e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void setCameraSourceAndOverlay(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
        // A null source stops the current one before the reference is overwritten; it is not
        // released here.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        this.overlay = overlay;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    /** The camera starts once a source is set and the surface exists, whichever comes last. */
    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // The overlay is dereferenced right after the start, so a non-null source must come
            // with a non-null overlay.
            cameraSource.start(surfaceView.getHolder());
            overlay.clear();
            startRequested = false;
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Layout coordinates are relative to this group, so every child fills it at width
            // right - left and height bottom - top.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
