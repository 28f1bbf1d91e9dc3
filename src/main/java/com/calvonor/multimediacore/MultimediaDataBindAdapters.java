/*
 * Loads images into an ImageView with Glide, both from direct calls and from data binding.
 * loadImage hands any supported source straight to Glide with disk caching off. setImageUrl first
 * checks that the view's context is still usable. It then rewrites http URLs with a size suffix
 * taken from the view's layout and loads a circle-cropped image. setImageUrlRes turns resource IDs
 * into drawables and delegates to setImageUrl. Each method first calls PatchProxy with the shared
 * static changeQuickRedirect and skips its own body when the result reports the call as supported.
 */
package com.calvonor.multimediacore;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.utils.LogUtil;
import com.mmall.jz.xf.utils.ResourceUtil;
import com.mmall.jz.xf.utils.StringUtil;

import java.io.File;

public class MultimediaDataBindAdapters {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class, including the one in
     * isContextValid.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加载一般的图
     */
    public static void loadImage(ImageView view, Object loadObj, int placeholderImage, int errorDrawable, boolean asBitmap) {
        // A boolean argument reaches PatchProxy boxed as a Byte, 1 for true and 0 for false,
        // together with a Class array giving the real parameter types.
        if (PatchProxy.proxy(new Object[]{view, loadObj, placeholderImage, errorDrawable, new Byte(asBitmap ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 17065, new Class[]{ImageView.class, Object.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Any other source type, including null, is ignored and the view keeps its current
        // content. The override uses the measured size, so it reflects the last layout pass. Disk
        // caching is off, and asBitmap only decides whether the memory cache is skipped.
        if (loadObj instanceof Drawable || loadObj instanceof String || loadObj instanceof File || loadObj instanceof Integer) {
            Glide.with(view.getContext()).load(loadObj).placeholder(placeholderImage).error(errorDrawable).override(view.getMeasuredWidth(), view.getMeasuredHeight()).dontAnimate().skipMemoryCache(asBitmap).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
        }
    }

    /**
     * 设置Url
     */
    @BindingAdapter(value = {"headerCircle", "placeholder", "error"}, requireAll = false)
    public static void setImageUrl(final ImageView view, String url, Drawable placeholderRes, Drawable errorRes) {
        if (PatchProxy.proxy(new Object[]{view, url, placeholderRes, errorRes}, null, changeQuickRedirect, true, 17066, new Class[]{ImageView.class, String.class, Drawable.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = view.getContext();
        // Stops before any Glide call when the context is null or is an Activity that has been
        // destroyed.
        if (!isContextValid(context)) {
            return;
        }
        // Only non-empty URLs starting with "http" get the size suffix; other strings are loaded
        // unchanged. A trailing "!" is stripped first so it is not doubled. For example,
        // "…/a.png!" in a view 120 wide and 80 high becomes "…/a.png.120x80.jpg!".
        if (StringUtil.isNotEmpty(url) && url.startsWith("http")) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (url.endsWith("!")) {
                url = url.substring(0, url.length() - 1);
            }
            // A layout param of 0 or below, such as match_parent or wrap_content, falls back to
            // the view's current laid-out size, which is still 0 before the first layout.
            int width = lp.width <= 0 ? view.getWidth() : lp.width;
            int height = lp.height <= 0 ? view.getHeight() : lp.height;
            url += "." + width + "x" + height + ".jpg!";
        }

        LogUtil.logDebug("setImageUrl = " + url);


        // Every source loaded here is cached on disk in all forms and cropped to a circle.
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(errorRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Uses the same attribute names as setImageUrl, but with int resource IDs for placeholder and
     * error; data binding chooses between the two by the types of the bound values.
     */
    @BindingAdapter(value = {"headerCircle", "placeholder", "error"}, requireAll = false)
    public static void setImageUrlRes(ImageView view, String url, @DrawableRes int placeholderRes, @DrawableRes int errorRes) {
        if (PatchProxy.proxy(new Object[]{view, url, placeholderRes, errorRes}, null, changeQuickRedirect, true, 17067, new Class[]{ImageView.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Drawable holder;
        Drawable erroer;
        // An ID of 0 or below means no drawable, so null is passed on for that state.
        if (placeholderRes > 0) {
            holder = ResourceUtil.getDrawableById(placeholderRes);
        } else {
            holder = null;
        }
        if (errorRes > 0) {
            erroer = ResourceUtil.getDrawableById(errorRes);
        } else {
            erroer = null;
        }

        setImageUrl(view, url, holder, erroer);
    }

    /**
     * Returns false for null and true for any context that is not an Activity. For an Activity it
     * returns true only while the Activity is not destroyed. When the proxy result is supported,
     * its Boolean is returned instead.
     */
    public static boolean isContextValid(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17068, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else if (context == null) {
            return false;
        } else {
            if (!(context instanceof Activity)) {
                return true;
            }
            return !((Activity) context).isDestroyed();
        }
    }
}
