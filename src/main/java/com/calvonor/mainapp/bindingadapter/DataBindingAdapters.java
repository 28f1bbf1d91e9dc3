/*
 * Data binding adapters that rewrite image URLs before passing them to the inherited loaders. For
 * http URLs that are neither GIFs nor on the video host, setRectClarityImageUrl appends a size
 * taken from the view's layout, plus an optional global clarity level. setLimitRectImageUrl
 * instead appends a square size from the remoteWidth attribute. Every rewritten URL ends in "!",
 * and a URL already ending in "jpeg!" gets no size. Empty or non-http values reach the loaders
 * unchanged.
 */
package com.calvonor.mainapp.bindingadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.ralbetra.im.PlaceholderUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.mmall.jz.xf.utils.LogUtil;

import java.util.Locale;

public class DataBindingAdapters extends com.mmall.jz.repository.framework.binding.DataBindingAdapters {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Global clarity level appended to resized URLs, where 0 leaves clarity out. Every binding
     * shares it, so setImageClarity affects all later loads.
     */
    public static int imageClarity = 0;

    public static void setImageClarity(int imageClarity) {
        DataBindingAdapters.imageClarity = imageClarity;
    }

    /**
     * @param imageType         {@link PlaceholderUtils}获取资源id
     * @param isNeedClarity     部分场景不需要请求地址添加清晰度
     */
    @BindingAdapter(value = {"rectClarityImageUrl", "position", "clarity"}, requireAll = false)
    public static void setRectClarityImageUrl(ImageView imageView, String limitRectImageUrl, int imageType, boolean isNeedClarity) {

        // The boolean reaches the patch proxy boxed as a Byte, 1 or 0. Attributes left unset under
        // requireAll false bind as 0 or false, so no clarity is applied unless "clarity" is given.
        if (PatchProxy.proxy(new Object[]{imageView, limitRectImageUrl, new Integer(imageType), new Byte(isNeedClarity ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10221, new Class[]{ImageView.class, String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final Context context = imageView.getContext();
        // The same drawable serves as both placeholder and error image in every load below.
        Drawable placeholder = PlaceholderUtils.getPlaceholderDrawable(imageType);
        // Stops without loading when isContextAvailable rejects the view's context.
        if (!isContextAvailable(context)) {
            return;
        }
        String requestImage = limitRectImageUrl;
        // Values that are empty or don't start with http skip all rewriting and load as given.
        if (!TextUtils.isEmpty(limitRectImageUrl) && limitRectImageUrl.startsWith("http")) {

            // GIF URLs go to the GIF loader unchanged.
            if (limitRectImageUrl.endsWith(".gif")) {
                LogUtil.logDebug("setRectClarityImageUrl = " + requestImage);
                loadRectClarityGif(imageView, requestImage, placeholder, placeholder, context);
                return;
            }
            // 匹配X桶视频，这种目前不作缩放处理
            if (limitRectImageUrl.contains("cp-vod.mmall.com")) {
                LogUtil.logDebug("setRectClarityImageUrl = " + limitRectImageUrl);
                loadRectClarityImage(imageView, limitRectImageUrl, placeholder, placeholder, context);
                return;
            }
            // Only URLs accepted by canResizeImageUrl are rewritten, and the rest load unchanged.
            if (canResizeImageUrl(requestImage)) {
                final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // This is checked before the trailing "!" is stripped, because afterwards the jpeg
                // marker can no longer be told apart.
                boolean endsWithJpegTerminator = requestImage.endsWith("jpeg!");
                if (requestImage.endsWith("!")) {
                    requestImage = requestImage.substring(0, requestImage.length() - 1);
                }

                // Positive layout sizes win. MATCH_PARENT and WRAP_CONTENT are negative, so they
                // fall back to the measured size, which is 0 before layout.
                int width = layoutParams.width > 0 ? layoutParams.width :
                        imageView.getWidth();
                int height = layoutParams.height > 0 ? layoutParams.height :
                        imageView.getHeight();
                if (width == 0 || height == 0) {
                    // Example: an unmeasured view on a 1080px-wide screen requests 540x540.
                    width = (int) (DeviceUtil.getScreenWidthPx() / 2f);
                    height = width;
                }

                // Example: a URL ending in a.png in a 300x200 view with clarity 80 ends as
                // a.png.300x200.jpg80!. With clarity 0 or not needed it ends as
                // a.png.300x200.jpg!.
                if (width > 0 && height > 0 && !endsWithJpegTerminator) {
                    if (imageClarity != 0 && isNeedClarity) {
                        requestImage = String.format(Locale.getDefault(), "%s.%dx%d.jpg%d!", requestImage, width, height, imageClarity);
                    } else {
                        requestImage = String.format(Locale.getDefault(), "%s.%dx%d.jpg!", requestImage, width, height);
                    }
                } else {
                    // Reached for jpeg! URLs. Example: a.jpeg! becomes a.jpeg80! with clarity 80,
                    // and stays a.jpeg! without it.
                    if (imageClarity != 0 && isNeedClarity) {
                        requestImage = requestImage + imageClarity + "!";
                    } else {
                        requestImage = requestImage + "!";
                    }
                }
            }
        }
        LogUtil.logDebug("setRectClarityImageUrl = " + requestImage);
        loadRectClarityImage(imageView, requestImage, placeholder, placeholder, context);
    }



    /**
     * Works like the clarity adapter, but it takes a square size from remoteWidth and skips the
     * canResizeImageUrl check. Unset attributes bind as null or 0.
     */
    @BindingAdapter(value = {"limitRectImageUrl", "error", "placeholder", "remoteWidth"}, requireAll = false)
    public static void setLimitRectImageUrl(ImageView imageView, String limitRectImageUrl, Drawable error, Drawable placeholder, int remoteWidth) {
        if (PatchProxy.proxy(new Object[]{imageView, limitRectImageUrl, error, placeholder, new Integer(remoteWidth)}, null, changeQuickRedirect, true, 10222, new Class[]{ImageView.class, String.class, Drawable.class, Drawable.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final Context context = imageView.getContext();
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(limitRectImageUrl) && limitRectImageUrl.startsWith("http")) {

            if (limitRectImageUrl.endsWith(".gif")) {
                LogUtil.logDebug("setRectImageUrl = " + limitRectImageUrl);
                loadLimitRectGif(imageView, limitRectImageUrl, error, placeholder, context);
                return;
            }

            // 匹配X桶视频，这种目前不作缩放处理
            if (limitRectImageUrl.contains("cp-vod.mmall.com")) {
                LogUtil.logDebug("setRectImageUrl = " + limitRectImageUrl);
                loadLimitRectImage(imageView, limitRectImageUrl, error, placeholder, context);
                return;
            }

            // Read before the "!" is stripped, for the same reason as in the clarity adapter.
            boolean endsWithJpegTerminator = limitRectImageUrl.endsWith("jpeg!");
            if (limitRectImageUrl.endsWith("!")) {
                limitRectImageUrl = limitRectImageUrl.substring(0, limitRectImageUrl.length() - 1);
            }

            if (remoteWidth > 0 && !endsWithJpegTerminator) {
                // Example: a.png! with remoteWidth 200 becomes a.png.200x200.jpg!, while
                // remoteWidth 0 turns it back into a.png!.
                limitRectImageUrl = limitRectImageUrl + "." + remoteWidth + "x" + remoteWidth + ".jpg!";
            } else {
                limitRectImageUrl = limitRectImageUrl + "!";
            }
        }
        LogUtil.logDebug("setRectImageUrl = " + limitRectImageUrl);
        // Non-http values reach the loader unchanged.
        loadLimitRectImage(imageView, limitRectImageUrl, error, placeholder, context);
    }

}
