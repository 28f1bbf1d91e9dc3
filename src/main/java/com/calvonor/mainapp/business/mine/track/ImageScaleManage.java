/*
 * Builds image Uris sized for the current screen, for thumbnails and cards. Each method first asks
 * PatchProxy whether a patched version handles the call, and returns that result if so. Otherwise
 * it works out a target width and hands the path to ImageUtil. Three of the four methods first
 * pass the path through NormalUtil.picUrlCheck with the image host. Only getThumbnailUri uses the
 * raw path. The methods share no state other than changeQuickRedirect.
 */
package com.calvonor.mainapp.business.mine.track;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.content.BaseApplication;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.NormalUtil;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;

public class ImageScaleManage {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Uri getThumbnailUri(String path){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path} , null , ImageScaleManage.changeQuickRedirect , true ,11228 , new Class[]{String.class }, Uri.class );
        if (result.isSupported){
            return   (Uri) result.result;
        }
        // A third of the screen width, rounded to the nearest pixel. For example, 1080 gives 360.0
        // + 0.5, which truncates to 360, and 1000 gives 333.33 + 0.5, which truncates to 333.
        int preWidth = (int) (DeviceUtil.getScreenWidth() / 3.0f + 0.5f);
        return ImageUtil.getUriByWidthScale(path, preWidth, 1.0f);
    }

    public static Uri getSquareThumbUri(String path){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path} , null , ImageScaleManage.changeQuickRedirect , true ,11231 , new Class[]{String.class }, Uri.class );
        if (result.isSupported){
            return   (Uri) result.result;
        }
        // Unlike getThumbnailUri, the path first goes through picUrlCheck against the image host (imageUrl).
        String realUrl = NormalUtil.picUrlCheck(BaseUrlConstants.imageUrl, path);
        // A fifth of the pixel width is used for both sides, with integer division. For example,
        // 1080 gives a 216 by 216 request.
        int preWidth = DeviceInfo.WIDTHPIXELS;
        return ImageUtil.getAdaptUri(realUrl, preWidth / 5, preWidth / 5);
    }

    public static Uri getPicUrlThumbUri(String path){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path} , null , ImageScaleManage.changeQuickRedirect , true ,11230 , new Class[]{String.class }, Uri.class );
        if (result.isSupported){
            return   (Uri) result.result;
        }
        // This is the same one-third width as getThumbnailUri, but applied to the checked URL.
        int preWidth = (int) (DeviceUtil.getScreenWidth() / 3.0f + 0.5f);
        return ImageUtil.getUriByWidthScale(NormalUtil.picUrlCheck(BaseUrlConstants.imageUrl, path), preWidth, 1.0f);
    }

    public static Uri getPicUrlCardUri(String path){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{path} , null , ImageScaleManage.changeQuickRedirect , true ,11229 , new Class[]{String.class }, Uri.class );
        if (result.isSupported){
            return   (Uri) result.result;
        }
        // A fixed 115 dp converted to pixels for this device, so the card size does not depend on
        // screen width.
        int preWidth = DeviceUtil.dip2px(BaseApplication.getAppContext(),115.0f);
        return ImageUtil.getUriByWidthScale(NormalUtil.picUrlCheck(BaseUrlConstants.imageUrl, path), preWidth, 1.0f);
    }
}
