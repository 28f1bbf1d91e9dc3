/*
 * Converts a queued list of media items into new files on a worker thread and reports back on the
 * main thread through a callback. After init creates the executor, callers queue items with
 * addMedia, and transcode snapshots the queue and submits one task that handles the items in
 * order. A volatile cancel flag, shared by the calling thread and the worker, is checked before
 * each item and again before progress and completion callbacks run.
 */
package com.calvonor.aliyun.demo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.calvonor.aliyun.demo.editor.util.ThreadUtil;
import com.calvonor.aliyun.demo.recorder.info.MediaInfo;
import com.calvonor.multimediacore.SDCardConstants;
import com.calvonor.multimediacore.handler.bean.DynamicMultimediaOutputParamBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Prepares the picked or recorded media for the editor: each queued item is converted into the
 * publication's folder (the output param's parent path), one after another on a worker thread.
 * Photos are decoded upright, scaled down to at most {@link #MAX_IMAGE_SIZE} on the long side and
 * written as JPEG; the results carry their new path, size and byte size. A video is copied as it
 * is (its chosen span, start and duration, goes on with it); a file that cannot be read or written
 * ends in {@link #ERROR_CROP_FAILED}. Results and progress come back on the main thread.
 */
public class Transcoder {

    /**
     * Reported through onError for any throwable raised while handling an item, whether a read,
     * decode, write or copy fails.
     */
    public static final int ERROR_CROP_FAILED = -20004001;
    /**
     * Limit in pixels for the long side of a converted photo, used both to pick the decode sample
     * size and for the final scale.
     */
    public static final int MAX_IMAGE_SIZE = 1920;
    private static final int JPEG_QUALITY = 90;

    /**
     * All four methods run on the main thread via mainHandler, and onProgress and onComplete are
     * dropped once cancel or release has set the flag.
     */
    public interface TransCallback {
        void onProgress(int progress);

        void onComplete(List<MediaInfo> infos);

        void onError(Throwable t, int errorCode);

        void onCancelComplete();
    }

    private final DynamicMultimediaOutputParamBean outputParam;
    /**
     * Live queue filled by addMedia; transcode works on a copy, so changes after that call don't
     * reach the running task.
     */
    private final List<MediaInfo> mediaList = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private TransCallback transCallback;
    private ExecutorService executor;
    private Future<?> running;
    /**
     * Written by transcode, cancel and release on the caller's thread and read by the worker,
     * hence volatile.
     */
    private volatile boolean canceled;

    public Transcoder(DynamicMultimediaOutputParamBean outputParam) {
        this.outputParam = outputParam;
    }

    /**
     * Must run before transcode, or executor stays null and transcode does nothing; only the
     * application context is kept.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        executor = ThreadUtil.newDynamicSingleThreadedExecutor(r -> new Thread(r, "Transcoder"));
    }

    public void setTransCallback(TransCallback transCallback) {
        this.transCallback = transCallback;
    }

    /**
     * Null items are ignored; a duplicate is kept and converted twice.
     */
    public void addMedia(MediaInfo info) {
        if (info != null) {
            mediaList.add(info);
        }
    }

    public void removeAll() {
        mediaList.clear();
    }

    /**
     * The number of queued items.
     */
    public int getVideoCount() {
        return mediaList.size();
    }

    public void transcode(final VideoDisplayMode scaleMode) {
        // Nothing happens, and no callback fires, when init was not called, release has run, or
        // the queue is empty.
        if (executor == null || mediaList.isEmpty()) {
            return;
        }
        // Cleared here so a cancel of an earlier run doesn't stop this one at once.
        canceled = false;
        final List<MediaInfo> queued = new ArrayList<>(mediaList);
        running = executor.submit(() -> run(queued));
    }

    private void run(List<MediaInfo> queued) {
        ArrayList<MediaInfo> results = new ArrayList<>();
        for (int i = 0; i < queued.size(); i++) {
            // The flag is checked only here, before each item, so an item already being converted
            // is not stopped by it.
            if (canceled) {
                return;
            }
            MediaInfo info = queued.get(i);
            try {
                // A MIME type starting with "video" is copied; anything else, including a null
                // type, is treated as a photo, e.g. "video/mp4" copies and "image/png" converts.
                results.add(info.mimeType != null && info.mimeType.startsWith("video") ? copyVideo(info) : convertImage(info));
            } catch (Throwable t) {
                post(() -> {
                    if (transCallback != null) {
                        transCallback.onError(t, ERROR_CROP_FAILED);
                    }
                });
                // The first failure ends the whole run: later items are skipped and onComplete is
                // never posted.
                return;
            }
            // Percent of items done, truncated: with three items the values are 33, 66 and 100.
            final int progress = (i + 1) * 100 / queued.size();
            post(() -> {
                if (transCallback != null && !canceled) {
                    transCallback.onProgress(progress);
                }
            });
        }
        post(() -> {
            if (transCallback != null && !canceled) {
                transCallback.onComplete(results);
            }
        });
    }

    private MediaInfo convertImage(MediaInfo source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.filePath, bounds);
        // Zero or negative bounds mean the file couldn't be read as an image; the exception
        // becomes ERROR_CROP_FAILED in run.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("cannot read image " + source.filePath);
        }
        int sample = 1;
        // Doubles the sample size while halving again would still leave the long side at or above
        // the limit, e.g. 4000x3000 gives 2 (4000/4 = 1000 < 1920) and decodes to 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_IMAGE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.filePath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + source.filePath);
        }
        Matrix matrix = new Matrix();
        int degrees = readRotation(source.filePath);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        float longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, 2000 exceeds 1920, so the scale is 0.96 and the photo ends at
        // 1920x1440; a long side of 3839 keeps sample 1 (3839/2 = 1919) and is scaled only here.
        if (longSide > MAX_IMAGE_SIZE) {
            float scale = MAX_IMAGE_SIZE / longSide;
            matrix.postScale(scale, scale);
        }
        // An identity matrix means no rotation and no scale, so the decoded bitmap is written as
        // it is.
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself, and recycling it then would leave nothing
            // to write.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        // The target path is built from the output param's parent path, the item id and the source
        // file name.
        File out = new File(SDCardConstants.getImageOriginPath(outputParam.getParentPath(), source.id,
                new File(source.filePath).getName()));
        makeParent(out);
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
                throw new IOException("cannot write image " + out);
            }
        }
        MediaInfo result = resultOf(source, out);
        result.ratio = source.ratio;
        result.thumbnailPath = result.filePath;
        // Size comes from the transformed bitmap, so a photo turned 90 or 270 degrees reports
        // width and height swapped against the file's stored pixels.
        result.width = bitmap.getWidth();
        result.height = bitmap.getHeight();
        // Width over height, e.g. 1920/1440 ≈ 1.33; a zero height gives 0 instead of a division by
        // zero.
        result.sourceRatio = result.height > 0 ? (float) result.width / result.height : 0f;
        result.byteSize = out.length();
        result.size = result.byteSize;
        bitmap.recycle();
        return result;
    }

    private MediaInfo copyVideo(MediaInfo source) throws IOException {
        File out = new File(SDCardConstants.getVideoOriginPath(outputParam.getParentPath()));
        makeParent(out);
        // An existing file at the target is overwritten; a missing source or unwritable target
        // throws and ends the run.
        Files.copy(new File(source.filePath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        MediaInfo result = resultOf(source, out);
        result.startTime = source.startTime;
        result.width = source.width;
        result.height = source.height;
        result.thumbnailPath = source.thumbnailPath;
        result.byteSize = out.length();
        // size keeps the source's value, while byteSize is the copy's length on disk.
        result.size = source.size;
        return result;
    }

    private static void makeParent(File out) {
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is ignored; if the folder can't be made, the write that follows
            // throws and the item fails.
            parent.mkdirs();
        }
    }

    /** The converted item: the source's identity and duration, at its new path. */
    private static MediaInfo resultOf(MediaInfo source, File out) {
        MediaInfo result = new MediaInfo();
        result.id = source.id;
        result.type = source.type;
        result.mimeType = source.mimeType;
        result.title = source.title;
        result.addTime = source.addTime;
        result.duration = source.duration;
        result.filePath = out.getAbsolutePath();
        return result;
    }

    private static int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; mirrored, transposed or absent tags give
            // 0, as does a file the reader can't open.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
        return 0;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Stops the running conversion; the callback hears onCancelComplete.
     */
    public void cancel() {
        canceled = true;
        // onCancelComplete is posted only while a task is still running; cancelling an idle or
        // finished transcoder just sets the flag.
        if (running != null && !running.isDone()) {
            // Also interrupts the worker; running is cleared so a second cancel posts nothing
            // more.
            running.cancel(true);
            running = null;
            post(() -> {
                if (transCallback != null) {
                    transCallback.onCancelComplete();
                }
            });
        }
    }

    public void release() {
        canceled = true;
        if (executor != null) {
            // shutdownNow interrupts a running task, and with executor null later transcode calls
            // return at once; clearing transCallback drops any callback still queued.
            executor.shutdownNow();
            executor = null;
        }
        transCallback = null;
        context = null;
    }
}
