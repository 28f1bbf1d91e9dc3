package com.calvonor.aliyun.demo.recorder.mixrecorder;

import android.content.Context;

/**
 * Camera recorder of the record view. Recording needs a camera and the video SDK's recording
 * engine, which this build does not have: the preview does not start and recording reports
 * {@link #ERROR_NOT_AVAILABLE}.
 */
public class AlivcRecorder {

    public static final int ERROR_NOT_AVAILABLE = -1;

    private final AlivcRecorderFactory.RecorderType type;
    private final Context context;
    private boolean mute;

    AlivcRecorder(AlivcRecorderFactory.RecorderType type, Context context) {
        this.type = type;
        this.context = context;
    }

    /**
     * Starts the camera preview; returns 0 on success or an error code.
     */
    public int startPreview() {
        return ERROR_NOT_AVAILABLE;
    }

    public void stopPreview() {
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void release() {
    }
}
