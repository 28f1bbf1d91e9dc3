package com.calvonor.aliyun.demo.editor.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.calvonor.aliyun.demo.editor.msg.body.SelectColorFilter;
import com.calvonor.multimediacore.SDCardConstants;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The editor surface: shows the project (the clips listed in its config file) with the picked
 * effects and hands out frames of it. Rendering effects needs the video SDK's render engine,
 * which this build does not have: a frame taken is the project's first image as it is, without
 * the effect.
 */
public class AlivcEditView extends FrameLayout {

    /**
     * Results of the editor.
     */
    public interface OnFinishListener {
        /**
         * The edit was composed; the sizes are those of its thumbnail.
         */
        void onComplete(int thumbnailWidth, int thumbnailHeight);

        /**
         * A frame asked for with {@link #takeOneFrame()}.
         */
        void onTakeOneFrame(Bitmap bitmap);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnFinishListener onFinishListener;
    private AliyunVideoParam videoParam;
    private String projectConfigPath;
    private DynamicMultimediaOutputParamBean.VideoParamBean outputParam;
    private boolean hasWaterMark;
    private boolean replaceMusic;
    private boolean hasRecordMusic;
    private boolean mixRecord;
    private SelectColorFilter colorFilter;
    private boolean destroyed;

    public AlivcEditView(Context context) {
        this(context, null);
    }

    public AlivcEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlivcEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
    }

    /**
     * Layout of the editor's controls; 0 for none.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Edits the project in the given config file.
     */
    public void setParam(AliyunVideoParam videoParam, String projectConfigPath, String musicPath, String coverPath,
                         boolean isMixRecord, boolean hasWaterMark) {
        this.videoParam = videoParam;
        this.projectConfigPath = projectConfigPath;
        this.mixRecord = isMixRecord;
        this.hasWaterMark = hasWaterMark;
    }

    /**
     * Edits the video project of the given output param (its config file).
     */
    public void setParam(AliyunVideoParam videoParam, DynamicMultimediaOutputParamBean.VideoParamBean outputParam,
                         boolean isMixRecord, boolean hasWaterMark) {
        this.outputParam = outputParam;
        setParam(videoParam, outputParam == null ? null : outputParam.getConfigJsonPath(), null, null,
                isMixRecord, hasWaterMark);
    }

    public void setReplaceMusic(boolean replaceMusic) {
        this.replaceMusic = replaceMusic;
    }

    public void setHasRecordMusic(boolean hasRecordMusic) {
        this.hasRecordMusic = hasRecordMusic;
    }

    public void setIsMixRecord(boolean mixRecord) {
        this.mixRecord = mixRecord;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * A colour filter was picked for the project.
     */
    public void onEventColorFilterSelected(SelectColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    /**
     * Takes a frame of the project at its output size; it comes to
     * {@link OnFinishListener#onTakeOneFrame} on the main thread.
     */
    public void takeOneFrame() {
        final String configPath = projectConfigPath;
        final int maxWidth = videoParam == null ? 0 : videoParam.getOutputWidth();
        final int maxHeight = videoParam == null ? 0 : videoParam.getOutputHeight();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap frame = readFirstImage(configPath, maxWidth, maxHeight);
                if (frame == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && onFinishListener != null) {
                            onFinishListener.onTakeOneFrame(frame);
                        }
                    }
                });
            }
        }, "AlivcEditView-frame").start();
    }

    private static Bitmap readFirstImage(String configPath, int maxWidth, int maxHeight) {
        if (configPath == null) {
            return null;
        }
        try {
            JSONObject project = new JSONObject(SDCardConstants.readFileText(configPath));
            JSONArray clips = project.optJSONArray("clips");
            if (clips == null) {
                return null;
            }
            for (int i = 0; i < clips.length(); i++) {
                JSONObject clip = clips.getJSONObject(i);
                if ("image".equals(clip.optString("type"))) {
                    return decode(clip.optString("source"), maxWidth, maxHeight);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static Bitmap decode(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0
                || (bitmap.getWidth() == maxWidth && bitmap.getHeight() == maxHeight)) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    public void onStart() {
    }

    public void onResume() {
        destroyed = false;
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
        onFinishListener = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns true when the editor handled Back itself (e.g. closed an open effect panel).
     */
    public boolean onBackPressed() {
        return false;
    }
}
