package com.mmall.jz.repository.framework.binding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters of the framework's layouts: visibility, sizes and image loading (Glide).
 */
public class DataBindingAdapters {

    /**
     * VISIBLE when true, GONE when false.
     */
    @BindingAdapter("android:visible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The drawable resource, or no image for 0.
     */
    @BindingAdapter("android:imageResource")
    public static void setImageResource(ImageView imageView, int resId) {
        if (resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
    }

    /**
     * false when the context is an activity that is finishing or destroyed (images must not be
     * loaded for it).
     */
    public static boolean isContextAvailable(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * Sets the view's layout width in pixels.
     */
    @BindingAdapter("android:layout_width")
    public static void setWidth(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = (int) width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the view's layout height in pixels.
     */
    @BindingAdapter("android:layout_height")
    public static void setHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Loads the url (a web address or a local path) into the view; the placeholder shows while it
     * loads, the error drawable when it fails or the url is empty (Glide shows the placeholder
     * there when no error drawable is given).
     */
    @BindingAdapter(value = {"imageUrl", "error", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable error, Drawable placeholder) {
        Context context = imageView.getContext();
        if (!isContextAvailable(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * Same as {@link #loadImage(ImageView, String, Drawable, Drawable)} with drawable resource ids;
     * 0 means none.
     */
    @BindingAdapter(value = {"imageUrl", "placeholderRes", "errorRes"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, @DrawableRes int placeholderRes, @DrawableRes int errorRes) {
        Context context = imageView.getContext();
        if (!isContextAvailable(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Loads the url with plain colours (ARGB values, 0 means none) shown while loading and on
     * failure.
     */
    @BindingAdapter(value = {"imageUrl", "placeholderColor", "errorColor"}, requireAll = false)
    public static void loadImageWithColor(ImageView imageView, String url, int placeholderColor, int errorColor) {
        loadImage(imageView, url,
                errorColor != 0 ? new ColorDrawable(errorColor) : null,
                placeholderColor != 0 ? new ColorDrawable(placeholderColor) : null);
    }

    /**
     * Whether the image server can serve the url at another size (the ".WxH.jpg!" suffix): only
     * the image hosts that support size processing can.
     */
    protected static boolean canResizeImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String imageHost : RESIZABLE_IMAGE_HOSTS) {
            if (host.endsWith(imageHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Image hosts that answer the size suffix (the same hosts ImageUtil rewrites).
     */
    private static final String[] RESIZABLE_IMAGE_HOSTS = {"pictures.example", "shop.example", "staging.example", "testing.example"};

    /**
     * Loads an already sized url of a rectangle image.
     */
    protected static void loadRectClarityImage(ImageView imageView, String url, Drawable error, Drawable placeholder, Context context) {
        loadInto(imageView, url, error, placeholder, context, false);
    }

    /**
     * Loads an animated GIF url of a rectangle image.
     */
    protected static void loadRectClarityGif(ImageView imageView, String url, Drawable error, Drawable placeholder, Context context) {
        loadInto(imageView, url, error, placeholder, context, true);
    }

    /**
     * Loads an already limited url of a rectangle image.
     */
    protected static void loadLimitRectImage(ImageView imageView, String url, Drawable error, Drawable placeholder, Context context) {
        loadInto(imageView, url, error, placeholder, context, false);
    }

    /**
     * Loads an animated GIF url of a limited rectangle image.
     */
    protected static void loadLimitRectGif(ImageView imageView, String url, Drawable error, Drawable placeholder, Context context) {
        loadInto(imageView, url, error, placeholder, context, true);
    }

    private static void loadInto(ImageView imageView, String url, Drawable error, Drawable placeholder, Context context, boolean gif) {
        if (!isContextAvailable(context)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (gif) {
            Glide.with(context).asGif().load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }
}

