/*
 * Queries the external MediaStore files table for images, or for images and videos, newest first,
 * and groups the rows by parent folder name. load runs the query on the work pool and hands the
 * folders to the callback on the main thread. release only sets a flag that stops that delivery;
 * it does not cancel a query that is already running. The list always starts with the catch-all
 * group, which holds every kept row in query order.
 */
package com.calvonor.multimediacore.util.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.calvonor.multimediacore.util.ThreadUtils;

import java.util.ArrayList;

/**
 * 从系统媒体库读取图片（和视频），按所在文件夹分组；第一个分组为全部
 */
public class MediaLoader extends BaseMediaLoader {

    public static final String ALL_FOLDER_NAME = "全部";

    public final Context mContext;
    public final DataCallback mCallback;
    /**
     * Volatile so that the flag set by release is seen by the posted delivery.
     */
    public volatile boolean mReleased;

    public MediaLoader(Context context, DataCallback callback) {
        mContext = context.getApplicationContext();
        mCallback = callback;
    }

    /**
     * @param onlyImage 只读取图片
     */
    public void load(final boolean onlyImage) {
        ThreadUtils.runOnWorkThread(() -> {
            final ArrayList<Folder> folders = query(onlyImage);
            ThreadUtils.runOnUiThread(() -> {
                // Checked on the main thread just before delivery, so a screen that was released
                // while the query ran gets no callback.
                if (!mReleased && mCallback != null) {
                    mCallback.onFoldersLoaded(folders);
                }
            });
        });
    }

    public ArrayList<Folder> query(boolean onlyImage) {
        ArrayList<Folder> folders = new ArrayList<>();
        Folder all = new Folder(ALL_FOLDER_NAME);
        folders.add(all);
        String[] projection = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.ORIENTATION,
                MediaStore.Video.VideoColumns.DURATION
        };
        // With onlyImage false, the OR is wrapped in brackets so that the size condition added
        // next applies to both media types.
        String selection = onlyImage
                ? MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        // Drops zero-size rows, such as files that are still being written.
        selection += " AND " + MediaStore.Files.FileColumns.SIZE + ">0";
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, selection, null, MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return folders;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Skips rows with no path, with no slash after the first character (so "/a.jpg"
                // and "a.jpg" are dropped), or with no MIME type.
                if (path == null || path.lastIndexOf('/') <= 0 || cursor.getString(6) == null) {
                    continue;
                }
                String album = getParentFolderName(path);
                // The column indexes follow the projection's order: 0 path, 1 display name, 2
                // size, 3 width, 4 date added, 5 height, 6 MIME type, 7 orientation.
                Media media = new Media(path, cursor.getString(1), cursor.getLong(2), cursor.getInt(3),
                        cursor.getLong(4), cursor.getInt(5), album, cursor.getString(6), cursor.getInt(7), 0);
                // Column 8 is the video duration, and it is read for every row, including images.
                media.duration = cursor.getLong(8);
                all.addMedia(media);
                // Linear search by name, so the work grows with rows times folders. A new folder
                // is added at the end, and since rows arrive newest first, the folders end up
                // ordered by their newest item.
                int index = indexOfFolder(folders, album);
                if (index == -1) {
                    Folder folder = new Folder(album);
                    folder.addMedia(media);
                    folders.add(folder);
                } else {
                    folders.get(index).addMedia(media);
                }
            }
        } catch (Exception e) {
            // 没有读取权限或媒体库不可用时，只返回空的全部分组
        }
        // An exception thrown part way through the loop still returns the groups built before it.
        return folders;
    }

    @Override
    public void release() {
        // Only sets the flag; the loader cannot be used again after this, and a load already
        // running still finishes its query.
        mReleased = true;
    }
}
