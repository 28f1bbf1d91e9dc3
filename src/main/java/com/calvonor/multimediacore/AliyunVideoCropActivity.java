package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.handler.bean.AlivcCropInputParam;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;
import com.calvonor.multimediacore.util.FixedToastUtils;

/**
 * Video crop page: trims a clip that is longer than the recorder allows. On success the cropped
 * clip goes back to the caller as a {@link MediaInfo} under "outputParam". Cropping needs the
 * video SDK's crop engine; this build has none, so the page reports the crop as failed and
 * returns without a result.
 */
public class AliyunVideoCropActivity extends AppCompatActivity {

    public static final String EXTRA_CROP_PARAM = "CROP_PARAM";
    public static final String EXTRA_MEDIA_INFO = MediaInfo.INTENT_CODE;
    public static final String EXTRA_OUTPUT_PARAM = "outputParam";
    public static final String EXTRA_MULTIMEDIA_OUTPUT = "MULTIMEDIA_OUTPUT";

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
        if (cropParam == null || mediaInfo == null || cropParam.getPath() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // No crop engine: the crop fails and the caller keeps the original clip.
        FixedToastUtils.showToast(this, getString(R.string.alivc_crop_video_tip_crop_failed));
        setResult(RESULT_CANCELED);
        finish();
    }
}
