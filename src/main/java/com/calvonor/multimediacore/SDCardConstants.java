/*
 * Builds the paths the multimedia module uses for drafts, recordings and video and image outputs
 * under the application's external cache directory, and reads, writes and deletes files there. The
 * two cache-directory getters create their folder when missing and return it with a trailing
 * separator, so the name builders only append a timestamp or name plus a suffix. setApplication
 * must run before either getter, because both read the static application field. File deletion
 * runs on a new thread unless the caller asks to wait.
 */
package com.calvonor.multimediacore;

import android.app.Application;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 多媒体辅助类 ,获取文件存储路径，写入读取文件
 */
public class SDCardConstants {

    /**
     * Stays null until setApplication runs; getDraftCacheDir and getRecordCacheDir dereference it,
     * so calling them earlier throws NullPointerException.
     */
    public static Application application;

    public static void setApplication(Application application) {
        SDCardConstants.application = application;
    }

    /**
     * 草稿缓存目录
     */
    public static String getDraftCacheDir(String openUserId) {
        // The trailing separator lets callers such as getDraftPath append a file name directly,
        // e.g. user id "u1" gives <cache>/Multimedia/draft_cache/u1/.
        String dirPath = application.getExternalCacheDir()
                + File.separator
                + "Multimedia"
                + File.separator
                + "draft_cache"
                + File.separator
                + openUserId
                + File.separator;
        File dir = new File(dirPath);
        // mkdirs also creates the missing Multimedia and draft_cache parents; the path is returned
        // whether or not creation succeeded.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /**
     * 录制缓存目录
     */
    public static String getRecordCacheDir(long id) {
        // Same layout as the draft directory but keyed by the numeric id under record_cache, e.g.
        // id 42 gives <cache>/Multimedia/record_cache/42/.
        String dirPath = application.getExternalCacheDir()
                + File.separator
                + "Multimedia"
                + File.separator
                + "record_cache"
                + File.separator
                + id
                + File.separator;
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    public static final String recordSuffix = ".record_mp4";

    /**
     * 生成录制文件名
     */
    public static String newRecordPath(String recordCacheDir) {
        // Relies on recordCacheDir ending in a separator, as getRecordCacheDir's result does,
        // giving <dir><millis>.record_mp4.
        return recordCacheDir + System.currentTimeMillis() + recordSuffix;
    }

    /**
     * 视频缩略图
     */
    public static final String videoThumbnailSuffix = ".video_thumbnail_jpg";

    /**
     * Appends the last path element to the whole path, then the suffix: "a/clip/" gives
     * "a/clip/clip.video_thumbnail_jpg" because File drops the trailing separator when taking the
     * name, while "a/clip" gives "a/clipclip.video_thumbnail_jpg".
     */
    public static String getThumbnailPath(String originPath) {
        return originPath + new File(originPath).getName() + videoThumbnailSuffix;
    }

    /**
     * 原始视频
     */
    public static final String videoOriginSuffix = ".video_origin_mp4";

    /**
     * Same construction as getThumbnailPath, with the origin-video suffix.
     */
    public static String getVideoOriginPath(String originPath) {
        return originPath + new File(originPath).getName() + videoOriginSuffix;
    }

    /**
     * 视频组装
     */
    public static final String videoComposeSuffix = "_video_compose_.mp4";

    /**
     * Same construction as getThumbnailPath; this suffix ends in a real ".mp4" extension.
     */
    public static String getVideoComposePath(String originPath) {
        return originPath + new File(originPath).getName() + videoComposeSuffix;
    }

    /**
     * 视频裁剪
     */
    public static final String videoCropSuffix = ".video_crop_mp4";

    public static String newVideoCropPath(String originPath) {
        // The millisecond time is appended straight to originPath, so originPath needs its own
        // trailing separator to name a file inside a folder.
        return originPath + System.currentTimeMillis() + videoCropSuffix;
    }

    /**
     * A file of the given name in the given folder.
     */
    public static String buildFilePath(String parentPath, String name) {
        // Unlike the concatenating builders, File inserts a separator only when needed: ("a",
        // "b.jpg") and ("a/", "b.jpg") both give "a/b.jpg".
        return new File(parentPath, name).getPath();
    }

    /**
     * Output file of an edited image: the image's name in the given folder.
     */
    public static String getFilePath(String parentPath, String name) {
        return buildFilePath(parentPath, name);
    }

    /**
     * 原始照片
     */
    public static final String imageOriginSuffix = ".iamge_origin_jpg";

    public static String getImageOriginPath(String path, long id, String name) {
        // Dots in name are kept here, e.g. path "d/", id 7 and name "p.jpg" give
        // "d/7_p.jpg.iamge_origin_jpg".
        return path + id + "_" + name + imageOriginSuffix;
    }

    /**
     * 照片编辑参数
     */
    public static final String imageEditSuffix = ".imgae_edit_jpg";

    public static String getImageEditPath(String originPath, String name) {
        // Dots in name become underscores, so "p.jpg" gives <originPath>p_jpg.imgae_edit_jpg; a
        // null name throws here.
        return originPath + name.replace(".", "_") + imageEditSuffix;
    }

    /**
     * 照片裁剪
     */
    public static final String imageCropSuffix = ".image_crop_jpg";

    public static String getImageCropPath(String originPath, String name) {
        // TextUtils.isEmpty treats null and "" alike, so in both cases the crop path is originPath
        // plus the suffix alone.
        if (TextUtils.isEmpty(name)) {
            return originPath + imageCropSuffix;
        } else {
            return originPath + name.replace(".", "_") + imageCropSuffix;
        }

    }

    /**
     * 图文拼接输出视频
     */
    public static final String imageVideoEditSuffix = ".imgaevideo_edit_mp4";

    /**
     * 摄像头
     */
    public static final String cameraSuffix = ".camera_jpg";

    public static String newCameraPath(String cacheDir) {
        // Expects cacheDir to end in a separator; the millisecond time becomes the file name.
        return cacheDir + System.currentTimeMillis() + cameraSuffix;
    }

    /**
     * 草稿后缀
     */
    public static final String draftSuffix = ".draft";

    public static String getDraftPath(String draftCacheDir, String createTime) {
        // createTime is the draft's file name; TopicPublishingLocManager saves with
        // bean.getCreateTime() + "" and must load with the same string to find the file.
        return draftCacheDir + createTime + draftSuffix;
    }

    public static String readFileText(String absolutePath) {
        // Decodes the whole file as UTF-8, 1024 chars at a time; an empty file gives "", while any
        // failure, including a missing file, prints the trace and returns null.
        StringBuffer buf = new StringBuffer();
        InputStreamReader isReader = null;
        FileInputStream inputStream = null;
        BufferedReader bufReader = null;
        try {
            inputStream = new FileInputStream(new File(absolutePath));
            isReader = new InputStreamReader(inputStream, "UTF-8");
            bufReader = new BufferedReader(isReader);
            char[] chars = new char[1024];
            int count;

            while ((count = bufReader.read(chars)) != -1) {
                buf.append(chars, 0, count);
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even after the return above, so the streams are closed on
            // success as well as on failure.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (isReader != null) {
                    isReader.close();
                }
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static boolean writeStringToFile(String path, String text) {
        // Returns true only when the write and the close both succeed; any exception leaves it
        // false.
        boolean result = false;
        try {
            File draftFile = new File(path);
            // For a regular file the deletion is synchronous, so the old contents are gone before
            // FileWriter creates the file anew.
            deleteFile(draftFile);
            // FileWriter uses the platform default charset, which is UTF-8 on Android and so
            // matches the decoding in readFileText.
            FileWriter fileWriter = new FileWriter(draftFile);
            try {
                fileWriter.write(text);
            } finally {
                // Closing in finally releases the file even when write throws; a close failure
                // reaches the outer catch and the method returns false.
                fileWriter.close();
            }
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void deleteFile(File resourceFile) {
        // isWait is false, so a regular file is deleted at once, but a directory is removed on a
        // new thread and may still exist when this returns.
        deleteFileTree(resourceFile, false);
    }

    /**
     * Children are deleted depth-first with isWait true, so the whole tree is removed on one
     * thread before the parent, since File.delete cannot remove a non-empty directory; a path that
     * is neither file nor directory makes the runnable do nothing.
     */
    public static void deleteFileTree(final File file, boolean isWait) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    // listFiles returns null when the directory cannot be listed; deleting the
                    // directory itself is still attempted then.
                    if (files == null || files.length == 0) {
                        file.delete();
                    } else {
                        for (File temp : files) {
                            deleteFileTree(temp, true);
                        }
                        file.delete();
                    }
                }
            }
        };
        if (file.isFile()) {
            file.delete();
        } else {
            if (isWait) {
                runnable.run();
            } else {
                new Thread(runnable).start();
            }
        }
    }
}
