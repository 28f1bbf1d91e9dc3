/*
 * Passes media lists between screens through static fields: a set method stores the lists, and
 * each take method returns its list and clears the field, so each handoff is read once.
 * setPreviewData keeps only images for preview when album media is present. setPreviewMedia keeps
 * only videos and makes the chosen video the only album entry. Both setters leave previewMedia
 * unchanged when the preview list is null or empty.
 */
package com.calvonor.multimediacore.activity.databridge;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.multimediacore.util.data.Media;

import java.util.ArrayList;

public class AddNewImageAndAlbumsPreviewBridge {

    public static ArrayList<Media> previewMedia;
    public static ArrayList<Media> albumMedia;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores the media to preview; when album media is given, only images are kept for preview.
     */
    public static void setPreviewData(ArrayList<Media> previewImages, ArrayList<Media> albumImages) {
        // When the Robust patch proxy reports the call as supported, a patch has handled it and
        // this body is skipped.
        if (PatchProxy.proxy(new Object[]{previewImages, albumImages}, null, changeQuickRedirect, true, 17412,
                new Class[]{ArrayList.class, ArrayList.class}, void.class).isSupported) {
            return;
        }
        // This is stored before the preview check, so a null album list clears any earlier album
        // media.
        albumMedia = albumImages;

        // A null or empty preview list leaves previewMedia as it was, so an older list that was
        // never taken can survive.
        if (previewImages != null && previewImages.size() > 0) {
            previewMedia = new ArrayList<>();
            if (albumImages != null && albumImages.size() > 0) {
                for (Media image : previewImages) {
                    if (image.isImage()) {
                        previewMedia.add(image);
                    }
                }
            } else {
                // The caller's list object is stored itself.
                previewMedia = previewImages;
            }
        }
    }

    @Nullable
    public static ArrayList<Media> takeAlbumMedia() {
        ArrayList<Media> albumImages = albumMedia;
        // Clearing the field makes a second take return null until a setter runs again.
        albumMedia = null;
        return albumImages;
    }

    /**
     * Stores the media to preview; a selected video becomes the album media and only videos are kept for preview.
     */
    public static void setPreviewMedia(ArrayList<Media> previewImages, Media selectVideo) {
        if (PatchProxy.proxy(new Object[]{previewImages, selectVideo}, null, changeQuickRedirect, true, 17413,
                new Class[]{ArrayList.class, Media.class}, void.class).isSupported) {
            return;
        }
        if (previewImages != null && previewImages.size() > 0) {
            previewMedia = new ArrayList<>();
            // Example: a preview of two images and one video, with a selected video, leaves
            // previewMedia holding just that video and albumMedia holding the selected one.
            // Without a selected video, albumMedia is not touched.
            if (selectVideo != null) {
                albumMedia = new ArrayList<>();
                albumMedia.add(selectVideo);
                for (Media image : previewImages) {
                    if (image.isVideo()) {
                        previewMedia.add(image);
                    }
                }
            } else {
                previewMedia = previewImages;
            }
        }
    }

    @Nullable
    public static ArrayList<Media> takePreviewMedia() {
        ArrayList<Media> previewImages = previewMedia;
        previewMedia = null;
        return previewImages;
    }
}
