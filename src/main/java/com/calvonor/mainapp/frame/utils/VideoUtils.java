/*
 * Two independent steps for local video thumbnails: getVideoThumbnail pulls a frame from a file,
 * and saveBitmap writes a bitmap to disk as JPEG. A null thumbnail passed straight into saveBitmap
 * becomes an IOException.
 */
package com.calvonor.mainapp.frame.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地视频的缩略图
 */
public class VideoUtils {

    /**
     * 视频第一帧附近的画面；取不到时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Time 0 with OPTION_CLOSEST_SYNC picks the sync frame nearest the start, rather than
            // decoding to an exact time.
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Wrapping release keeps an exception there from replacing the frame or the null
            // already chosen.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 以 JPEG 写入 path（目录不存在时先建）
     *
     * @throws IOException bitmap 为 null 或写入失败
     */
    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null) {
            throw new IOException("no bitmap");
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // A bare file name has no parent and skips this check; a missing parent that mkdirs cannot
        // create ends the save before any file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // JPEG at quality 90 of 100.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("compress failed");
            }
            out.flush();
        } finally {
            // Closing in finally frees the file even when compress fails or throws.
            out.close();
        }
    }
}
