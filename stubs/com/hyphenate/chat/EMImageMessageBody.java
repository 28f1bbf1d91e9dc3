/*
 * Stand-in for the Hyphenate (Easemob) IM SDK (not served here): an image message's content. The
 * size is read from the local image file's header when the file is there.
 */
package com.hyphenate.chat;

import android.graphics.BitmapFactory;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    private final boolean sendOriginalImage;
    private String thumbnailUrl;
    private int width;
    private int height;

    public EMImageMessageBody(File imageFile, boolean sendOriginalImage) {
        super(imageFile.getPath());
        this.sendOriginalImage = sendOriginalImage;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    private void readSize() {
        if (width > 0 || getLocalUrl() == null || !new File(getLocalUrl()).exists()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(getLocalUrl(), options);
        width = Math.max(0, options.outWidth);
        height = Math.max(0, options.outHeight);
    }

    public int getWidth() {
        readSize();
        return width;
    }

    public int getHeight() {
        readSize();
        return height;
    }
}
