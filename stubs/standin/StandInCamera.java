/*
 * Stand-in for the device's camera, which this host does not have. The preview is blank: the view
 * it is shown in is filled plain grey while it runs. A recording writes a placeholder clip (the
 * camera-clip.mp4 beside this file: 2 s of grey, 180x320, H.264) to the file asked for and reports
 * the time between its start and stop; a picture is a plain grey frame of the preview's size.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StandInCamera {

    public static final int BLANK = 0xFF4A4A4A;

    private View preview;
    private String recording;
    private long recordStart;

    /** Shows the blank preview in the view; 0 on success. */
    public int startPreview(View display) {
        if (display == null) {
            return -1;
        }
        preview = display;
        display.setBackgroundColor(BLANK);
        return 0;
    }

    /** Stops the preview and drops a recording that was not stopped. */
    public void stopPreview() {
        if (preview != null) {
            preview.setBackgroundColor(Color.BLACK);
        }
        preview = null;
        recording = null;
    }

    /** Starts recording into the file at path; 0 on success. */
    public int startRecording(String path) {
        if (preview == null || recording != null) {
            return -1;
        }
        recording = path;
        recordStart = SystemClock.uptimeMillis();
        return 0;
    }

    /** Ms recorded so far (0 when not recording). */
    public int getRecordedTime() {
        return recording == null ? 0 : (int) (SystemClock.uptimeMillis() - recordStart);
    }

    /** Ends the recording and writes its clip; the ms recorded, or -1 when the clip can't be written. */
    public int stopRecording() {
        if (recording == null) {
            return -1;
        }
        int duration = getRecordedTime();
        File out = new File(recording);
        recording = null;
        out.getParentFile().mkdirs();
        try (InputStream clip = StandInCamera.class.getResourceAsStream("camera-clip.mp4")) {
            if (clip == null) {
                return -1;
            }
            try (OutputStream file = new FileOutputStream(out)) {
                clip.transferTo(file);
            }
        } catch (IOException e) {
            return -1;
        }
        return duration;
    }

    /** A frame of the preview, or null when no preview runs. */
    public Bitmap takePicture() {
        if (preview == null || preview.getWidth() <= 0 || preview.getHeight() <= 0) {
            return null;
        }
        Bitmap frame = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(BLANK);
        return frame;
    }
}
