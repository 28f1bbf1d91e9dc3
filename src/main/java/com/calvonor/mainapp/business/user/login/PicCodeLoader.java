package com.calvonor.mainapp.business.user.login;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.calvonor.mainapp.frame.constants.UrlConstants;
import com.calvonor.middlelib.frame.constants.GlobalConstants;

/**
 * Loads a new picture code into the view.
 */
public class PicCodeLoader {

    public static void load(SimpleDraweeView view) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(UrlConstants.PIC_CODE_URL + "?appId=" + GlobalConstants.channelId);
        // The picture code URI never changes, so it is evicted from every cache to fetch a new code.
        imagePipeline.evictFromMemoryCache(uri);
        imagePipeline.evictFromDiskCache(uri);
        imagePipeline.evictFromCache(uri);
        view.setImageURI(uri);
    }
}
