package com.calvonor.mainapp.business.scan.scanblock.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the camera for the scanner: opens and closes it, runs the preview, hands single preview
 * frames to the decoder and knows which part of a frame lies under the viewfinder's frame.
 * One instance per process, made by {@link #init(Context)}.
 */
public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    /** Screen size in pixels. */
    private Point screenResolution;
    /** Preview size as the camera delivers it (landscape, width &gt; height on most devices). */
    private Point previewResolution;
    /** Portrait screens get the preview turned by 90 degrees; frames are then turned before decoding. */
    private boolean portrait;
    private Rect framingRect;
    private Rect framingRectInPreview;

    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = previewHandler;
            previewHandler = null;
            if (handler != null && previewResolution != null) {
                Message message = handler.obtainMessage(previewMessage, previewResolution.x, previewResolution.y, data);
                message.sendToTarget();
            }
        }
    };

    private CameraManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Makes the single instance; later calls keep the first one.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Opens the camera and shows its preview on the given surface. Does nothing if already open.
     *
     * @throws IOException when no camera can be opened or the surface can't take the preview
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("No camera available");
        }
        camera = opened;
        try {
            camera.setPreviewDisplay(holder);
            configure();
        } catch (IOException | RuntimeException e) {
            camera.release();
            camera = null;
            throw e;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame; it arrives at {@code handler} as message {@code what} with
     * arg1/arg2 = frame width/height and obj = the NV21 bytes.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The scan frame on screen, in screen pixels. Laid out like the frame ViewfinderView draws:
     * 200dp wide, centred, from 50dp above to 150dp below its centre point, which ViewfinderView
     * takes at half the screen width on both axes; the same point is used here so the decoded
     * crop lies under the drawn frame.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = getScreenResolution();
            float density = context.getResources().getDisplayMetrics().density;
            int halfWidth = (int) (100 * density + 0.5f);
            int centerX = screen.x / 2;
            int centerY = screen.x / 2;
            framingRect = new Rect(centerX - halfWidth, centerY - (int) (50 * density + 0.5f),
                    centerX + halfWidth, centerY + (int) (150 * density + 0.5f));
        }
        return framingRect;
    }

    /**
     * The framing rect in the coordinates of a decoded frame (after turning it for a portrait
     * screen), kept inside the frame.
     */
    private Rect getFramingRectInPreview() {
        if (framingRectInPreview == null && previewResolution != null) {
            Rect rect = new Rect(getFramingRect());
            Point screen = getScreenResolution();
            int frameWidth = portrait ? previewResolution.y : previewResolution.x;
            int frameHeight = portrait ? previewResolution.x : previewResolution.y;
            rect.left = rect.left * frameWidth / screen.x;
            rect.right = rect.right * frameWidth / screen.x;
            rect.top = rect.top * frameHeight / screen.y;
            rect.bottom = rect.bottom * frameHeight / screen.y;
            if (!rect.intersect(0, 0, frameWidth, frameHeight)) {
                rect.set(0, 0, frameWidth, frameHeight);
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Builds the luminance source for a preview frame, cropped to the framing rect. A portrait
     * screen's frame is turned by 90 degrees first, so the code is read the way the user sees it.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        if (portrait) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            int swap = width;
            width = height;
            height = swap;
        }
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            rect = new Rect(0, 0, width, height);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    private Point getScreenResolution() {
        if (screenResolution == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenResolution = new Point(Math.max(1, metrics.widthPixels), Math.max(1, metrics.heightPixels));
        }
        return screenResolution;
    }

    /**
     * Picks the supported preview size nearest the screen's, turns the preview for a portrait
     * screen and focuses continuously where the camera can.
     */
    private void configure() {
        Point screen = getScreenResolution();
        portrait = screen.x < screen.y;
        // Camera sizes are landscape; compare against the screen held the same way.
        int wantWidth = Math.max(screen.x, screen.y);
        int wantHeight = Math.min(screen.x, screen.y);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size candidate : sizes) {
                long diff = Math.abs(candidate.width - wantWidth) + (long) Math.abs(candidate.height - wantHeight);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    size = candidate;
                }
            }
        }
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            previewResolution = new Point(size.width, size.height);
        } else {
            previewResolution = new Point(wantWidth, wantHeight);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(portrait ? 90 : 0);
        framingRectInPreview = null;
    }
}
