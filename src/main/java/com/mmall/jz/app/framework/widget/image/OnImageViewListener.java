package com.mmall.jz.app.framework.widget.image;

import com.yalantis.ucrop.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * Receives what an {@link ImageViewDelegate} brings back. The id is the one last given to
 * {@link ImageViewDelegate#withId(int)} (0 when none was given), so one listener can tell apart
 * the views it picks or previews images for.
 */
public interface OnImageViewListener {

    /**
     * A deletable preview was closed; images holds the ones the user kept, in their order.
     */
    void onPreview(int id, List<ImageItem> images);

    /**
     * The picker returned; images holds the picked ones (never empty).
     */
    void onPickImage(int id, List<ImageItem> images);
}
