/*
 * Drives barcode decoding for a scanner screen with two handlers: this one on the main thread, and
 * a worker on its own HandlerThread that uses the MultiFormatReader. The worker gets a frame as
 * DECODE, decodes it and replies with DECODE_SUCCEEDED or DECODE_FAILED. A failure makes this
 * handler ask CameraManager for the next one-shot frame, so at most one frame is in flight.
 * Replies are acted on only in the PREVIEW state. CameraManager must be initialised and its camera
 * opened before construction.
 */
package com.calvonor.mainapp.business.scan.scanblock.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.calvonor.mainapp.business.scan.ScanActivity;
import com.calvonor.mainapp.business.scan.scanblock.zxing.camera.CameraManager;
import com.calvonor.mainapp.business.scan.scanblock.zxing.view.ViewfinderResultPointCallback;
import com.calvonor.mainapp.business.scan.scanblock.zxing.view.ViewfinderView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Runs the scan loop for a scanner screen: starts the preview, sends each preview frame to a
 * worker thread that decodes it with ZXing, asks for the next frame when nothing was found, and
 * posts a found code back to the screen (on the main thread) through handleDecode.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * DECODE and QUIT go to the worker handler; the two result codes come back to this handler.
     */
    private static final int DECODE = 1;
    private static final int QUIT = 2;
    private static final int DECODE_SUCCEEDED = 3;
    private static final int DECODE_FAILED = 4;

    /** What the loop needs from a scanner screen. */
    private interface Target {
        ViewfinderView getViewfinderView();

        void handleDecode(Result result, Bitmap barcode);

        void drawViewfinder();
    }

    private enum State {
        /**
         * PREVIEW means a frame is out and replies are acted on; SUCCESS means a code was
         * delivered or the loop has not begun; DONE means quit was called.
         */
        PREVIEW, SUCCESS, DONE
    }

    private final Target target;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    /**
     * Adapts the scan package's ScanActivity to Target by plain delegation.
     */
    public CaptureActivityHandler(final ScanActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this(new Target() {
            @Override
            public ViewfinderView getViewfinderView() {
                return activity.getViewfinderView();
            }

            @Override
            public void handleDecode(Result result, Bitmap barcode) {
                activity.handleDecode(result, barcode);
            }

            @Override
            public void drawViewfinder() {
                activity.drawViewfinder();
            }
        }, decodeFormats, characterSet);
    }

    /**
     * The same adapter for the ScanActivity in the publicbusiness scan package.
     */
    public CaptureActivityHandler(final com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity activity,
                                  Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this(new Target() {
            @Override
            public ViewfinderView getViewfinderView() {
                return activity.getViewfinderView();
            }

            @Override
            public void handleDecode(Result result, Bitmap barcode) {
                activity.handleDecode(result, barcode);
            }

            @Override
            public void drawViewfinder() {
                activity.drawViewfinder();
            }
        }, decodeFormats, characterSet);
    }

    private CaptureActivityHandler(Target target, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.target = target;

        // The reader is built here, but after construction it is used only on the worker thread,
        // where each decode runs.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(buildHints(target.getViewfinderView(), decodeFormats, characterSet));

        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == QUIT) {
                    // Quitting the worker's looper lets the thread end, which quitSynchronously
                    // waits for.
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };

        // Starting from SUCCESS lets restartPreviewAndDecode switch to PREVIEW. The preview is
        // started first because CameraManager ignores frame requests while it is not previewing.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private static Map<DecodeHintType, Object> buildHints(ViewfinderView viewfinderView,
                                                          Vector<BarcodeFormat> decodeFormats, String characterSet) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        Set<BarcodeFormat> formats;
        // Null or empty formats fall back to the twelve formats listed below.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // No formats asked for: product codes, QR codes and Data Matrix.
            formats = EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.RSS_14, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR,
                    BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX);
        } else {
            formats = EnumSet.copyOf(decodeFormats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // Without a character set, the reader keeps its own default.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // When there is a viewfinder, points the reader finds are passed to it while decoding.
        if (viewfinderView != null) {
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(viewfinderView));
        }
        return hints;
    }

    /** Worker thread: decodes one frame and reports to the main-thread handler. */
    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        if (data == null) {
            // A frame without bytes counts as a miss, so the loop asks for another.
            obtainMessage(DECODE_FAILED).sendToTarget();
            return;
        }
        Result rawResult = null;
        // The source is the frame, turned for a portrait screen and cropped to the framing rect.
        PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
        try {
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // nothing found in this frame
        } finally {
            // Reset clears the reader's per-decode state whether or not this frame held a code.
            reader.reset();
        }
        if (rawResult != null) {
            // The thumbnail is drawn from the cropped area in which the code was found.
            int[] pixels = source.renderThumbnail();
            Bitmap barcode = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(),
                    Bitmap.Config.ARGB_8888);
            // A message carries one object, so the result and its thumbnail travel together in an
            // array.
            obtainMessage(DECODE_SUCCEEDED, new Object[]{rawResult, barcode}).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // Replies that arrive after quit, or after a code was already delivered, are
                // dropped. No further frame is requested after a success, so the loop stops at the
                // first code.
                if (state == State.PREVIEW) {
                    state = State.SUCCESS;
                    Object[] found = (Object[]) message.obj;
                    target.handleDecode((Result) found[0], (Bitmap) found[1]);
                }
                break;
            case DECODE_FAILED:
                if (state == State.PREVIEW) {
                    // Keep going with the next frame.
                    CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops the preview and the worker thread and waits for the worker to end, so no result
     * arrives after this returns.
     */
    public void quitSynchronously() {
        // DONE is set first so that any reply handled from now on is dropped.
        state = State.DONE;
        CameraManager.get().stopPreview();
        // Frames still queued would delay the worker from reaching QUIT.
        decodeHandler.removeMessages(DECODE);
        Message.obtain(decodeHandler, QUIT).sendToTarget();
        try {
            // The wait is capped at 500 ms. A decode still running then may post a reply later,
            // and that reply is dropped because the state is DONE.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        // Discards replies that were queued before the worker ended.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        // Acts only from SUCCESS, so a loop already waiting on a frame is not given a second
        // request.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            // The frame reaches the worker as DECODE, with its width and height in arg1 and arg2.
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
            target.drawViewfinder();
        }
    }
}
