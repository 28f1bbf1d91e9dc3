package com.calvonor.aliyun.demo.recorder.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.calvonor.aliyun.demo.recorder.Common;
import com.calvonor.aliyun.demo.recorder.mixrecorder.AlivcRecorder;
import com.calvonor.aliyun.demo.recorder.view.music.MusicSelectListener;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.io.File;

/**
 * Camera page of the recorder: preview, record a video (video mode) or take a photo (photo mode),
 * with music. The camera work is done by the {@link AlivcRecorder} given with setRecorder; when
 * its preview cannot start, the page stays dark, photo mode cannot be entered and nothing is
 * recorded.
 */
public class AliyunSVideoRecordView extends FrameLayout {

    /**
     * Asked on resume whether the preview is to run (it does not while the album shows).
     */
    public interface IsPreview {
        boolean isPreview();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnFinishListener {
        /**
         * A video was recorded: its file, length (ms) and the ratio mode it was taken with.
         */
        void onVideoComplete(String path, int duration, int ratio);

        void onTakePhotoComplete(Bitmap bitmap);
    }

    public interface OnRecordStatusChangeListener {
        /**
         * @param type        0 while not recording
         * @param outDuration ms recorded so far
         */
        void onRecordStatusChangeListener(int type, int trackingState, int trackingCount, int maxTrackingCount,
                                          int outDuration);
    }

    private Activity activity;
    private AlivcRecorder recorder;
    private DynamicMultimediaOutputParamBean outputParam;
    private OnRecordStatusChangeListener recordStatusChangeListener;
    private OnBackClickListener backClickListener;
    private OnFinishListener completeListener;
    private MusicSelectListener musicSelectListener;
    private boolean previewing;
    private boolean photoMode;
    private boolean mute;
    private int gop;
    private int maxRecordTime;
    private int minRecordTime;
    private int ratioMode;
    private int resolutionMode;
    private int videoCodec;
    private VideoQuality videoQuality;
    private String faceTrackModelPath;

    public AliyunSVideoRecordView(Context context) {
        this(context, null);
    }

    public AliyunSVideoRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunSVideoRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRecorder(AlivcRecorder recorder, DynamicMultimediaOutputParamBean outputParam) {
        this.recorder = recorder;
        this.outputParam = outputParam;
        recorder.setMute(mute);
    }

    public void setOnRecordStatusChangeListener(OnRecordStatusChangeListener listener) {
        this.recordStatusChangeListener = listener;
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setCompleteListener(OnFinishListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setOnMusicSelectListener(MusicSelectListener musicSelectListener) {
        this.musicSelectListener = musicSelectListener;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public void setRatioMode(int ratioMode) {
        this.ratioMode = ratioMode;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    public void setVideoCodec(int videoCodec) {
        this.videoCodec = videoCodec;
    }

    /**
     * Points face tracking at the models copied by {@link Common#copyAll}.
     */
    public void setFaceTrackModePath() {
        File dir = Common.getModelDir(getContext());
        faceTrackModelPath = dir.isDirectory() ? dir.getAbsolutePath() : null;
    }

    public void setRecordMute(boolean mute) {
        this.mute = mute;
        if (recorder != null) {
            recorder.setMute(mute);
        }
    }

    public void startPreview() {
        if (previewing || recorder == null) {
            return;
        }
        previewing = recorder.startPreview() == 0;
        if (recordStatusChangeListener != null) {
            recordStatusChangeListener.onRecordStatusChangeListener(0, 0, 0, 0, 0);
        }
    }

    public void stopPreview() {
        if (recorder != null && previewing) {
            recorder.stopPreview();
        }
        previewing = false;
    }

    /**
     * Resumes the preview when the host says it is to run.
     */
    public void onResume(IsPreview isPreview) {
        if (isPreview != null && isPreview.isPreview()) {
            startPreview();
        }
    }

    public void onPause() {
        stopPreview();
    }

    public void onStop() {
        stopPreview();
    }

    /**
     * Switches to recording videos.
     */
    public void switchRecordMode() {
        photoMode = false;
    }

    /**
     * Switches to taking photos; possible only while the camera preview runs.
     */
    public boolean switchCameraMode() {
        if (!previewing) {
            return false;
        }
        photoMode = true;
        return true;
    }

    public void destroyRecorder() {
        stopPreview();
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
