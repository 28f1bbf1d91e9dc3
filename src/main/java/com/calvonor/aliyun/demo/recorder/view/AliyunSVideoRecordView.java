/*
 * Runs the camera page: it wires the back, music and round buttons from the inflated layout and
 * drives the AlivcRecorder handed in through setRecorder, which must be called before startPreview
 * can do anything. Its state lives in three flags, previewing, recording and photoMode, and the
 * round button reads them to choose between taking a photo, stopping and starting. Starting a
 * recording schedules maxReached to stop it after maxRecordTime, and every end of a recording goes
 * through endRecording, which cancels that timer and tells the status listener. The host's
 * onResume, onPause, onStop and destroyRecorder calls map onto starting and stopping the preview,
 * and stopping the preview also ends a running recording and reports the clip.
 */
package com.calvonor.aliyun.demo.recorder.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.calvonor.aliyun.demo.recorder.Common;
import com.calvonor.aliyun.demo.recorder.mixrecorder.AlivcRecorder;
import com.calvonor.aliyun.demo.recorder.view.music.MusicPop;
import com.calvonor.aliyun.demo.recorder.view.music.MusicSelectListener;
import com.calvonor.mainapp.R;
import com.calvonor.multimediacore.SDCardConstants;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.io.File;

/**
 * Camera page of the recorder: preview, record a video (video mode) or take a photo (photo mode),
 * with music. The camera work is done by the {@link AlivcRecorder} given with setRecorder; when
 * its preview cannot start, the page stays dark, photo mode cannot be entered and nothing is
 * recorded. The round button starts and stops a recording (which stops by itself at the maximum
 * time, and can't stop before the minimum), or takes the photo.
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
    /**
     * True only after recorder.startPreview returned 0; both recording and photos require it.
     */
    private boolean previewing;
    private boolean photoMode;
    private boolean mute;
    private int gop;
    /**
     * Ms after which maxReached stops a recording; it is read each time a recording starts.
     */
    private int maxRecordTime;
    /**
     * Ms; stopRecording refuses to end a recording shorter than this.
     */
    private int minRecordTime;
    private int ratioMode;
    private int resolutionMode;
    private int videoCodec;
    private VideoQuality videoQuality;
    private String faceTrackModelPath;
    private final View preview;
    private final TextView recordButton;
    private boolean recording;
    /**
     * File of the current or last recording; SDCardConstants.newRecordPath makes a new one for
     * each start, and it is the path passed to onVideoComplete.
     */
    private String recordedPath;
    /**
     * Posted with the maximum time when a recording starts and removed in endRecording; it goes
     * through the same stopRecording as the button, so the minimum-time check applies to it as
     * well.
     */
    private final Runnable maxReached = this::stopRecording;

    public AliyunSVideoRecordView(Context context) {
        this(context, null);
    }

    public AliyunSVideoRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunSVideoRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A black background keeps the page dark wherever no preview is drawn.
        setBackgroundColor(Color.BLACK);
        LayoutInflater.from(context).inflate(R.layout.alivc_recorder_view_record, this);
        preview = findViewById(R.id.preview);
        recordButton = findViewById(R.id.record_button);
        findViewById(R.id.back).setOnClickListener(v -> {
            if (backClickListener != null) {
                backClickListener.onClick();
            }
        });
        findViewById(R.id.music).setOnClickListener(v -> {
            // The music picker is a dialog fragment, so it needs a FragmentActivity from
            // setActivity, and it is not offered while a recording runs.
            if (activity instanceof FragmentActivity && !recording) {
                MusicPop pop = new MusicPop();
                pop.setMusicSelectListener(musicSelectListener);
                pop.show(((FragmentActivity) activity).getSupportFragmentManager(), "music");
            }
        });
        recordButton.setOnClickListener(v -> {
            // The button's meaning follows photoMode first, and only then whether a recording
            // runs.
            if (photoMode) {
                takePhoto();
            } else if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
    }

    private void startRecording() {
        // Without a running preview nothing is recorded; previewing can only be true once
        // setRecorder has supplied both the recorder and outputParam.
        if (!previewing) {
            return;
        }
        recordedPath = SDCardConstants.newRecordPath(outputParam.getParentPath());
        // If the start fails, the state stays not recording and no timer is posted.
        if (recorder.startRecording(recordedPath) != 0) {
            return;
        }
        recording = true;
        postDelayed(maxReached, maxRecordTime);
        updateButton();
        if (recordStatusChangeListener != null) {
            // Type 1 tells the status listener that a recording is running; the tracking values
            // are always 0 here.
            recordStatusChangeListener.onRecordStatusChangeListener(1, 0, 0, 0, 0);
        }
    }

    private void stopRecording() {
        // Too short: a toast shows the minimum in whole seconds (integer division, so 2500 ms
        // shows 2), and the recording keeps running.
        if (recorder.getRecordedTime() < minRecordTime) {
            ToastUtil.showToast(getContext(), "录制时间不能少于" + minRecordTime / 1000 + "秒");
            return;
        }
        // A negative result still ends the recording here, but no video is reported.
        int duration = recorder.stopRecording();
        endRecording();
        if (duration >= 0 && completeListener != null) {
            completeListener.onVideoComplete(recordedPath, duration, ratioMode);
        }
    }

    private void endRecording() {
        recording = false;
        removeCallbacks(maxReached);
        updateButton();
        if (recordStatusChangeListener != null) {
            recordStatusChangeListener.onRecordStatusChangeListener(0, 0, 0, 0, 0);
        }
    }

    private void takePhoto() {
        // No photo is taken unless the preview is running, and a null photo is not reported.
        Bitmap photo = previewing ? recorder.takePhoto() : null;
        if (photo != null && completeListener != null) {
            completeListener.onTakePhotoComplete(photo);
        }
    }

    private void updateButton() {
        recordButton.setSelected(recording);
        recordButton.setText(photoMode ? "拍照" : recording ? "停止" : "拍摄");
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be called before startPreview; it gives the recorder the preview view and the mute
     * setting already chosen with setRecordMute.
     */
    public void setRecorder(AlivcRecorder recorder, DynamicMultimediaOutputParamBean outputParam) {
        this.recorder = recorder;
        this.outputParam = outputParam;
        recorder.setDisplayView(preview);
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
        // Null when the model folder is missing or is not a folder.
        faceTrackModelPath = dir.isDirectory() ? dir.getAbsolutePath() : null;
    }

    public void setRecordMute(boolean mute) {
        this.mute = mute;
        // The setting is also kept in the field, so a recorder set later gets it too.
        if (recorder != null) {
            recorder.setMute(mute);
        }
    }

    public void startPreview() {
        // Repeated calls do nothing while the preview runs; a failed start leaves previewing
        // false, so the next call tries again.
        if (previewing || recorder == null) {
            return;
        }
        previewing = recorder.startPreview() == 0;
        // Reports type 0 (not recording) after every attempt, whether or not the preview came up.
        if (recordStatusChangeListener != null) {
            recordStatusChangeListener.onRecordStatusChangeListener(0, 0, 0, 0, 0);
        }
    }

    public void stopPreview() {
        // A running recording is ended without the minimum-time check, because the preview is
        // being stopped; the clip is reported the same way as after a normal stop.
        if (recording) {
            int duration = recorder.stopRecording();
            endRecording();
            if (duration >= 0 && completeListener != null) {
                completeListener.onVideoComplete(recordedPath, duration, ratioMode);
            }
        }
        if (recorder != null && previewing) {
            recorder.stopPreview();
        }
        // Cleared even when no recorder is set, so startPreview can run again after a resume.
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
        updateButton();
    }

    /**
     * Switches to taking photos; possible only while the camera preview runs (it is started here
     * when the camera is set up).
     */
    public boolean switchCameraMode() {
        // Tries to start the preview first; if it is still not running, photo mode is refused and
        // false is returned.
        startPreview();
        if (!previewing) {
            return false;
        }
        photoMode = true;
        updateButton();
        return true;
    }

    public void destroyRecorder() {
        // The recording and the preview end before release, and the recorder is dropped so that
        // later calls see none.
        stopPreview();
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
