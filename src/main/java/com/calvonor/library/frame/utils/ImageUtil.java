/*
 * Builds resized image URLs for a fixed set of image-server hosts by appending a width and height
 * suffix to the path, and also offers a few image helpers. The getImageUrl, getAdaptUri and
 * getDPUri overloads all lead into filterImageUrl or filterImageUrlString. Those check the host
 * and pass matching URLs to appendImageUrl, which shrinks both sizes through transformSize.
 * transformSize reads the shared GlobalConstants.CURRENT_NETWORK_TYPE, so the same call can give
 * different URLs as that value changes. Most methods first ask PatchProxy whether
 * changeQuickRedirect supplies a result, and return it if so. The class also rotates bitmaps and
 * turns drawable ids into android.resource URIs.
 */
package com.calvonor.library.frame.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.XFoundation;
import com.calvonor.library.frame.constants.DeviceInfo;
import com.calvonor.library.frame.constants.GlobalConstants;

/**
 * 更改图片大小，这种方式暂时只支持公司的图片服务器
 */
public class ImageUtil {
    /**
     * Shared static hook handed to each PatchProxy.proxy call in this class; what is assigned here
     * decides whether those calls report isSupported and skip the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Uri getImageUrl(String url, int width, int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 9078, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        } else if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            return filterImageUrl(url, width, height, !url.endsWith("!"), true);
        }
    }

    public static String getImageUrlString(String url, int width, int height) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 9079, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (TextUtils.isEmpty(url)) {
            // Unlike getImageUrl, an empty or null input yields an empty string rather than null.
            return "";
        } else {
            return filterImageUrlString(url, width, height, !url.endsWith("!"), true);
        }
    }

    public static String appendImageUrl(String imageUrl, int width, int height, boolean hasAt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{imageUrl, new Integer(width), new Integer(height), new Byte(hasAt ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9080, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        // A trailing '!' is dropped even when no suffix is added later, so the size suffix sits
        // right after the original path; callers re-add it when they need it.
        if (imageUrl.endsWith("!")) {
            imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
        }
        // Sizes are scaled by network type before the positive check, so a small size can shrink
        // to 0 and suppress the suffix; e.g. type 1 turns width 2 into (2*2)/5 = 0.
        width = transformSize(width);
        height = transformSize(height);
        if (height > 0 && width > 0) {
            if (hasAt) {
                imageUrl = imageUrl + "." + width + "@" + height + ".jpg";
            } else {
                imageUrl = imageUrl + "." + width + "x" + height + ".jpg";
            }
        }
        LogUtil.makeLog("ImageUtil", "imageUrl=" + imageUrl);
        return imageUrl;
    }

    /**
     * Resizes only when the host is absent or ends with one of the listed suffixes; other hosts
     * get the parsed URI back unchanged. hasBang is forwarded as appendImageUrl's separator flag,
     * and hasAt false appends a trailing '!'.
     */
    public static Uri filterImageUrl(String uriStr, int width, int height, boolean hasAt, boolean hasBang) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(height), new Byte(hasAt ? (byte) 1 : (byte) 0), new Byte(hasBang ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9081, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        } else if (TextUtils.isEmpty(uriStr)) {
            return null;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(uriStr);
            if (uri == null) {
                return uri;
            }
            String host = uri.getHost();
            // A null host covers relative strings such as "img/a.png", so those are resized as
            // well.
            if (host == null || host.endsWith("images.example") || host.endsWith("shop.example") || host.endsWith("uat.example") || host.endsWith("dev.example")) {
                uriStr = appendImageUrl(uriStr, width, height, hasBang);
                if (!hasAt) {
                    return Uri.parse(uriStr + "!");
                }
                return Uri.parse(uriStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * String counterpart of filterImageUrl; hosts that do not match return the input unchanged,
     * while an exception after parsing returns null because resultStr is still unset.
     */
    public static String filterImageUrlString(String uriStr, int width, int height, boolean hasAt, boolean hasBang) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(height), new Byte(hasAt ? (byte) 1 : (byte) 0), new Byte(hasBang ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9082, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else if (TextUtils.isEmpty(uriStr)) {
            // Returns the input itself, so null stays null and "" stays "".
            return uriStr;
        }
        String resultStr = null;
        try {
            Uri uri = Uri.parse(uriStr);
            if (uri == null) {
                return uriStr;
            }
            String host = uri.getHost();
            if (host == null || host.endsWith("images.example") || host.endsWith("shop.example") || host.endsWith("uat.example") || host.endsWith("dev.example")) {
                resultStr = appendImageUrl(uriStr, width, height, hasBang);
                if (!hasAt) {
                    resultStr += "!";
                }
            } else {
                return uriStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * Chains to the four-argument and then the five-argument overload with both flags false,
     * ending in filterImageUrl with no density scaling; e.g. "p.png" at 300 by 200, type 0,
     * matching host gives "p.png.300x200.jpg!".
     */
    public static Uri getAdaptUri(String uriStr, int width, int heightDP) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP)}, null, changeQuickRedirect, true, 9075, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return getAdaptUri(uriStr, width, heightDP, false);
    }

    /**
     * Same chain as the three-argument getAdaptUri, but the sizes end up multiplied by
     * DeviceInfo.DENSITY.
     */
    public static Uri getDPUri(String uriStr, int width, int heightDP) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP)}, null, changeQuickRedirect, true, 9072, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return getDPUri(uriStr, width, heightDP, false);
    }

    /**
     * This hasAt goes into the five-argument hasBang slot, which becomes filterImageUrl's hasAt,
     * so true here means no trailing '!'; the separator stays 'x'.
     */
    public static Uri getAdaptUri(String uriStr, int width, int heightDP, boolean hasAt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP), new Byte(hasAt ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9076, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return getAdaptUri(uriStr, width, heightDP, hasAt, false);
    }

    /**
     * As with getAdaptUri, this hasAt reaches filterImageUrl's hasAt slot and only controls the
     * trailing '!'.
     */
    public static Uri getDPUri(String uriStr, int width, int heightDP, boolean hasAt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP), new Byte(hasAt ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9073, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return getDPUri(uriStr, width, heightDP, hasAt, false);
    }

    /**
     * Arguments are forwarded in order, so this hasBang fills filterImageUrl's hasAt and this
     * hasAt fills its hasBang.
     */
    public static Uri getAdaptUri(String uriStr, int width, int heightDP, boolean hasBang, boolean hasAt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP), new Byte(hasBang ? (byte) 1 : (byte) 0), new Byte(hasAt ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9077, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return filterImageUrl(uriStr, width, heightDP, hasBang, hasAt);
    }

    public static Uri getDPUri(String uriStr, int width, int heightDP, boolean hasBang, boolean hasAt) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Integer(heightDP), new Byte(hasBang ? (byte) 1 : (byte) 0), new Byte(hasAt ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9074, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        // Both sizes are multiplied by DENSITY and truncated, then transformSize scales them
        // again; e.g. 100 at density 3.0 becomes 300, and 180 under network type 2.
        return filterImageUrl(uriStr, (int) (width * DeviceInfo.DENSITY), (int) (heightDP * DeviceInfo.DENSITY), hasBang, hasAt);
    }

    //这个会根据全局常量  GlobalConstants.CURRENT_NETWORK_TYPE 进行转换的
    public static Uri getUriByWidthScale(String uriStr, int width, float scale) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uriStr, new Integer(width), new Float(scale)}, null, changeQuickRedirect, true, 9071, new Class[]{String.class, Integer.TYPE, Float.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        // Height is width * scale truncated, e.g. width 400 and scale 0.75 give 300; no density
        // scaling applies because this goes through getAdaptUri.
        return getAdaptUri(uriStr, width, (int) (width * scale));
    }

    // 得到转化大小值
    public static int transformSize(int size) {
        // Types 1, 2 and 3 keep 2/5, 3/5 and 4/5 of the size, multiplying before the integer
        // division, so 250 under type 1 becomes 100; any other value leaves the size as is.
        if (GlobalConstants.CURRENT_NETWORK_TYPE == 1) {
            return (size * 2) / 5;
        }
        if (GlobalConstants.CURRENT_NETWORK_TYPE == 2) {
            return (size * 3) / 5;
        }
        if (GlobalConstants.CURRENT_NETWORK_TYPE == 3) {
            return (size * 4) / 5;
        }
        return size;
    }

    @Deprecated
    public static Uri getUri(String uriStr) {
        if (TextUtils.isEmpty(uriStr)) {
            return null;
        }
        Uri uri = null;
        try {
            uri = Uri.parse(uriStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * 旋转Bitmap
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap,
                                              int rotate) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap, new Integer(rotate)}, null, changeQuickRedirect, true, 9083, new Class[]{Bitmap.class, Integer.TYPE}, Bitmap.class);
        if (proxyResult.isSupported) {
            return (Bitmap) proxyResult.result;
        }
        Matrix matrix = new Matrix();
        // Rotation is by the given degrees about the origin; createBitmap with filter true
        // repositions and smooths the result.
        matrix.postRotate(rotate);
        Bitmap tempBitmap = null;
        try {
            tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
        if (tempBitmap == null) {
            tempBitmap = bitmap;
        }
        // The source is recycled only when a distinct bitmap came back, so callers must stop using
        // the bitmap they passed in whenever the return value differs from it.
        if (bitmap != null && bitmap != tempBitmap) {
            bitmap.recycle();
        }
        return tempBitmap;
    }

    /**
     * 获取drawable 资源id 的 资源路径
     * @param id drawable 资源 id
     * @return 资源路径
     */
    public static Uri getIconUri(@DrawableRes int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, null, changeQuickRedirect, true, 9084, new Class[]{Integer.TYPE}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        Context context = XFoundation.getContext();
        Uri uri = Uri.parse("android.resource://" + context.getResources().getResourcePackageName(id)
                + "/" + context.getResources().getResourceTypeName(id)
                + "/" + context.getResources().getResourceEntryName(id));
        return uri;
    }

}
