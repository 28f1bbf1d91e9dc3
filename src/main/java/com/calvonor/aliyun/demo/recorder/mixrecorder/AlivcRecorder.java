package com.calvonor.aliyun.demo.recorder.mixrecorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import standin.StandInCamera;

/**
 * Camera recorder of the record view: shows the camera's preview in the display view, records a
 * clip into a file and takes photos, through the device's camera.
 */
public class AlivcRecorder {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private final AlivcRecorderFactory.RecorderType type;
    private final Context context;
    private final StandInCamera camera = new StandInCamera();
    private View display;
    private boolean mute;

    AlivcRecorder(AlivcRecorderFactory.RecorderType type, Context context) {
        this.type = type;
        this.context = context;
    }

    /**
     * The view the preview shows in.
     */
    public void setDisplayView(View display) {
        this.display = display;
    }

    /**
     * Starts the camera preview; returns 0 on success or an error code.
     */
    public int startPreview() {
        return camera.startPreview(display) == 0 ? 0 : ERROR_NOT_AVAILABLE;
    }

    public void stopPreview() {
        camera.stopPreview();
    }

    /**
     * Starts recording into the file at path; returns 0 on success or an error code.
     */
    public int startRecording(String path) {
        return camera.startRecording(path) == 0 ? 0 : ERROR_NOT_AVAILABLE;
    }

    /**
     * Ms recorded so far.
     */
    public int getRecordedTime() {
        return camera.getRecordedTime();
    }

    /**
     * Ends the recording; returns the clip's length in ms, or an error code.
     */
    public int stopRecording() {
        int duration = camera.stopRecording();
        return duration < 0 ? ERROR_NOT_AVAILABLE : duration;
    }

    /**
     * A photo of what the preview shows, or null.
     */
    public Bitmap takePhoto() {
        return camera.takePicture();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void release() {
        camera.stopPreview();
    }
}
