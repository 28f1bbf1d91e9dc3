/*
 * Copies the chosen clip into a folder built from the output bean's parent path. The copy runs on
 * a background thread. The caller's MediaInfo is then rewritten on the UI thread to point at the
 * copy, its duration is capped, and it is sent back as the result. The three inputs all arrive as
 * serializable extras. If any input is missing, the page cancels before it touches a file.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonor.aliyun.demo.recorder.AlivcRecordInputParam;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.handler.bean.AlivcCropInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.util.FixedToastUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Video crop page: trims a clip that is longer than the recorder allows to its first span of the
 * allowed length. On success the cropped clip goes back to the caller as a {@link MediaInfo} under
 * "outputParam". There is no re-encoding: the clip is copied as it is into the publication's
 * folder and the span (start 0, the allowed duration) goes with it.
 */
public class AliyunVideoCropActivity extends AppCompatActivity {

    public static final String EXTRA_CROP_PARAM = "CROP_PARAM";
    /**
     * Uses the key that MediaInfo defines for itself, so a caller can pass the same MediaInfo
     * extra it uses elsewhere.
     */
    public static final String EXTRA_MEDIA_INFO = MediaInfo.INTENT_CODE;
    /**
     * The key that the caller's onActivityResult reads to get the updated MediaInfo from the
     * result intent.
     */
    public static final String EXTRA_OUTPUT_PARAM = "outputParam";
    public static final String EXTRA_MULTIMEDIA_OUTPUT = "MULTIMEDIA_OUTPUT";

    /**
     * The result comes back to the caller's onActivityResult with requestCode: RESULT_OK carries
     * the MediaInfo under EXTRA_OUTPUT_PARAM, and RESULT_CANCELED carries no data.
     */
    public static void startForResult(Activity activity, AlivcCropInputParam cropParam, MediaInfo mediaInfo,
                                      int requestCode, DynamicMultimediaOutputParamBean outputParam) {
        Intent intent = new Intent(activity, AliyunVideoCropActivity.class);
        intent.putExtra(EXTRA_CROP_PARAM, cropParam);
        intent.putExtra(EXTRA_MEDIA_INFO, mediaInfo);
        intent.putExtra(EXTRA_MULTIMEDIA_OUTPUT, outputParam);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlivcCropInputParam cropParam = (AlivcCropInputParam) getIntent().getSerializableExtra(EXTRA_CROP_PARAM);
        MediaInfo mediaInfo = (MediaInfo) getIntent().getSerializableExtra(EXTRA_MEDIA_INFO);
        DynamicMultimediaOutputParamBean outputParam = (DynamicMultimediaOutputParamBean) getIntent().getSerializableExtra(EXTRA_MULTIMEDIA_OUTPUT);
        // A missing crop param, path, media or output bean ends the page with RESULT_CANCELED and
        // no toast, so the caller must treat a cancel as "nothing changed".
        if (cropParam == null || mediaInfo == null || cropParam.getPath() == null || outputParam == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The target path is worked out on the UI thread before the worker starts, so the lambdas
        // below share one File.
        File out = new File(SDCardConstants.newVideoCropPath(outputParam.getParentPath()));
        new Thread(() -> {
            try {
                // The result of mkdirs is not checked. If the folder cannot be made, the copy
                // below throws an IOException and the failure branch runs.
                out.getParentFile().mkdirs();
                // REPLACE_EXISTING lets a second crop into the same path overwrite the file
                // instead of failing because the target already exists.
                Files.copy(new File(cropParam.getPath()).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // The toast, setResult and finish are posted back to the UI thread because this
                // code runs on the "VideoCrop" worker.
                runOnUiThread(() -> {
                    FixedToastUtils.showToast(this, getString(R.string.alivc_crop_video_tip_crop_failed));
                    setResult(RESULT_CANCELED);
                    finish();
                });
                // Returns so the success block below does not also run after a failed copy.
                return;
            }
            runOnUiThread(() -> {
                // The MediaInfo is changed only after the copy has finished, and on the UI thread.
                // The thumbnail path is set to the copied video file itself.
                mediaInfo.filePath = out.getAbsolutePath();
                mediaInfo.thumbnailPath = mediaInfo.filePath;
                mediaInfo.startTime = 0;
                // A clip longer than the recorder's maximum reports the maximum, and a shorter
                // clip keeps its own duration. Since startTime is 0, the span is the first part of
                // the clip.
                mediaInfo.duration = Math.min(mediaInfo.duration, AlivcRecordInputParam.DEFAULT_VALUE_MAX_DURATION);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_PARAM, mediaInfo));
                finish();
            });
        }, "VideoCrop").start();
    }
}
