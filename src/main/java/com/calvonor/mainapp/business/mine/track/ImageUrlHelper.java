package com.calvonor.mainapp.business.mine.track;

import android.net.Uri;

import com.calvonor.library.frame.utils.ImageUtil;

/**
 * Picture addresses as the image views load them.
 */
public class ImageUrlHelper {

    /**
     * The picture at url (a web address) as a Uri; null for an empty url.
     */
    public static Uri getImageUrl(String url) {
        return ImageUtil.getUri(url);
    }
}
