/*
 * Forces a fresh captcha image into a Fresco view by clearing every cached copy of the fixed
 * captcha URL and then loading it again.
 */
package com.calvonor.mainapp.business.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.mainapp.frame.constants.HttpConstants;

public class PicCheckUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Uri refreshImageCache(SimpleDraweeView viewById) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewById},null, changeQuickRedirect,true,11920, new Class[]{SimpleDraweeView.class}, Uri.class);
        if(result.isSupported){
            return (Uri) result.result;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        // The URL is the same on every call, so without evicting it from memory, disk and the
        // combined cache before setImageURI, Fresco could show the previous captcha again; the
        // caller gets the Uri back.
        Uri checkUri = Uri.parse(HttpConstants.captchaUrl + "?appId=" + GlobalConstants.HX_APPID);
        imagePipeline.evictFromMemoryCache(checkUri);
        imagePipeline.evictFromDiskCache(checkUri);
        imagePipeline.evictFromCache(checkUri);
        viewById.setImageURI(checkUri);
        return checkUri;
    }
}
