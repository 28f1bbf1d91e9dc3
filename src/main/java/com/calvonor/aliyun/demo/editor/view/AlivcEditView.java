package com.calvonor.aliyun.demo.editor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunIThumbnailFetcher;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;
import com.calvonor.aliyun.demo.editor.msg.body.SelectColorFilter;
import com.calvonor.multimediacore.R;
import com.calvonor.multimediacore.SDCardConstants;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.Consumer;

/**
 * The editor surface: shows the project (the clips listed in its config file) with the picked
 * effects and hands out frames of it. Rendering effects needs the video SDK's render engine,
 * which this build does not have: a frame taken is the project's first image as it is, without
 * the effect. Editing a video shows a frame of it with back and "下一步"; "下一步" composes the
 * project into the output file, without re-encoding: its video clip's file is copied there as it
 * is, and a frame of it at the output size is written as the thumbnail.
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
        if (outputParam != null && findViewById(R.id.alivc_edit_next) == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.alivc_editor_view_video, this, true);
            findViewById(R.id.alivc_edit_back).setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
            findViewById(R.id.alivc_edit_next).setOnClickListener(v -> compose());
            takeVideoFrame(frame -> ((ImageView) findViewById(R.id.alivc_edit_frame)).setImageBitmap(frame));
        }
    }

    /**
     * A frame of the project's video clip at the output size, on the main thread (none when the
     * clip can't be read; null when the frame can't be fetched).
     */
    private void takeVideoFrame(final Consumer<Bitmap> onFrame) {
        AliyunIThumbnailFetcher fetcher = AliyunThumbnailFetcherFactory.createThumbnailFetcher();
        JSONObject clip = readClip(projectConfigPath, "video");
        if (clip == null || fetcher.addVideoSource(clip.optString("source")) != 0) {
            fetcher.release();
            return;
        }
        fetcher.setParameters(videoParam.getOutputWidth(), videoParam.getOutputHeight(),
                AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.FILL, 1);
        fetcher.requestThumbnailImage(new long[]{clip.optLong("startTime")}, new AliyunIThumbnailFetcher.OnThumbnailCompletion() {
            @Override
            public void onThumbnailReady(Bitmap frame, long time) {
                fetcher.release();
                if (!destroyed) {
                    onFrame.accept(frame);
                }
            }

            @Override
            public void onError(int errorCode) {
                fetcher.release();
                if (!destroyed) {
                    onFrame.accept(null);
                }
            }
        });
    }

    /**
     * Composes the project into the output file and writes its thumbnail, then reports
     * {@link OnFinishListener#onComplete} with the thumbnail's size.
     */
    private void compose() {
        final JSONObject clip = readClip(projectConfigPath, "video");
        final File out = new File(outputParam.getOutPutPath());
        new Thread(() -> {
            try {
                out.getParentFile().mkdirs();
                Files.copy(new File(clip.optString("source")).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> Toast.makeText(getContext(), R.string.alivc_editor_compose_failed, Toast.LENGTH_SHORT).show());
                return;
            }
            mainHandler.post(() -> takeVideoFrame(frame -> {
                if (frame == null) {
                    Toast.makeText(getContext(), R.string.alivc_editor_compose_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                try (OutputStream thumbnail = new FileOutputStream(outputParam.getThumbnailPath())) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, thumbnail);
                } catch (IOException e) {
                    Toast.makeText(getContext(), R.string.alivc_editor_compose_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onFinishListener != null) {
                    onFinishListener.onComplete(frame.getWidth(), frame.getHeight());
                }
            }));
        }, "AlivcEditView-compose").start();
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
        JSONObject clip = readClip(configPath, "image");
        return clip == null ? null : decode(clip.optString("source"), maxWidth, maxHeight);
    }

    /**
     * The project's first clip of the given type ("image", "video"), or null.
     */
    private static JSONObject readClip(String configPath, String type) {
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
                if (type.equals(clip.optString("type"))) {
                    return clip;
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
