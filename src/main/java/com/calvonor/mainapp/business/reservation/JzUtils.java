/*
 * Static helpers for the reservation screens: starting activities and web pages, loading Fresco
 * images, sizing views and bitmaps, formatting counts, and turning a resource id into a URI. Every
 * method except handleString first offers its call to Robust's PatchProxy, and when a patch
 * handles it, returns the patch's result. The only shared state is pendingIntent: a caller stores
 * it, and startPendingActivity later launches it once.
 */
package com.calvonor.mainapp.business.reservation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.calvonor.mainapp.frame.constants.HttpConstants;

import java.math.BigDecimal;

public class JzUtils {
    public static int pendingCode = -1;
    /**
     * Intent waiting to be started. startPendingActivity consumes it, and null means nothing is
     * waiting.
     */
    public static Intent pendingIntent;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void startPendingActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 11623, new Class[]{Context.class}, Void.TYPE).isSupported || pendingIntent == null) {
            return;
        }
        context.startActivity(pendingIntent);
        // Clearing it makes the launch one-shot, so a later call with no new intent does nothing
        // instead of reopening the same screen.
        pendingIntent = null;
    }

    public static void handleString(String text) {
    }

    /**
     * The view gets whatever ImageUtil.getImageUrl builds from the url and the requested size;
     * width and height are passed through unchanged.
     */
    public static void loadImage(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, url, new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 11624, new Class[]{SimpleDraweeView.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        simpleDraweeView.setImageURI(ImageUtil.getImageUrl(url, width, height));
    }

    /**
     * Gives the view the width and a 16:9 height, and returns that height. For example, 1080 gives
     * 607, because integer division drops the fraction. A null view, or one without layout params,
     * only gets the value computed.
     */
    public static int applyAspectHeight(SimpleDraweeView simpleDraweeView, int width) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{simpleDraweeView, new Integer(width)}, null, changeQuickRedirect, true, 11625, new Class[]{SimpleDraweeView.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int height = (width * 9) / 16;
        if (simpleDraweeView != null && simpleDraweeView.getLayoutParams() != null) {
            simpleDraweeView.getLayoutParams().width = width;
            simpleDraweeView.getLayoutParams().height = height;
        }
        return height;
    }

    /**
     * Opens HtmlActivity with url and title extras. A null title becomes the marker no_title, the
     * same value openHtmlByType always sends.
     */
    public static void openHtmlPage(Context context, String url, String title) {
        if (PatchProxy.proxy(new Object[]{context, url, title}, null, changeQuickRedirect, true, 11626, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, HtmlActivity.class);
        if (title == null) {
            title = "no_title";
        }
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Wraps a new ARGB_8888 bitmap of the given size in a drawable. The bounds are set to the full
     * size because a drawable draws into its bounds, which start empty. A width or height of zero
     * or less makes Bitmap.createBitmap throw.
     */
    public static Drawable createBitmapDrawable(int width, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, null, changeQuickRedirect, true, 11627, new Class[]{Integer.TYPE, Integer.TYPE}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        bitmapDrawable.setBounds(0, 0, width, height);
        return bitmapDrawable;
    }

    /**
     * Returns {measured width, measured height}. Measuring also overwrites the view's own measured
     * size until its next layout pass.
     */
    public static int[] measureView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11628, new Class[]{View.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        // With UNSPECIFIED, the view reports the size it wants with no limit from a
        // parent. This works on views that are not attached yet.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * Shortens a numeric count. Null or empty gives 0, and values under 10000 come back as given.
     * Values up to 99998 are divided by 1000 and rounded half up to one decimal, so 12345 gives
     * 12.3k. Values up to 9999998 are divided exactly, so 123456 gives 123.456k, and anything
     * larger gives 999+k. Text that is not a whole number makes Long.parseLong throw
     * NumberFormatException.
     */
    public static String formatCount(String count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{count}, null, changeQuickRedirect, true, 11629, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!TextUtils.isEmpty(count)) {
            long value = Long.parseLong(count);
            if (value >= 10000) {
                if (value < 99999) {
                    return new BigDecimal(count).divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP) + "k";
                } else if (value < 9999999) {
                    return new BigDecimal(count).divide(new BigDecimal(1000)) + "k";
                } else {
                    return "999+k";
                }
            }
            return count;
        }
        return "0";
    }

    /**
     * Builds a URI with scheme res and the decimal resource id as its path. This lets bundled
     * images go to image views that take a URI, as DesignOrderUtil does for its header icons.
     */
    public static Uri getResourceUri(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 11630, new Class[]{Integer.TYPE}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        return new Uri.Builder().scheme("res").path(String.valueOf(resId)).build();
    }

    public static void openActivity(Context context, Class<?> cls) {
        if (PatchProxy.proxy(new Object[]{context, cls}, null, changeQuickRedirect, true, 11631, new Class[]{Context.class, Class.class}, Void.TYPE).isSupported) {
            return;
        }
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Starts cls with the bundle's entries copied into the intent's extras.
     */
    public static void openActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, cls, bundle}, null, changeQuickRedirect, true, 11632, new Class[]{Context.class, Class.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Type 1 loads a page under HttpConstants.diagnoseDetailUrl. Any other type, including 0 or
     * negatives, loads one under planCommentDetailUrl. In both cases detailId is appended and the
     * title is no_title.
     */
    public static void openHtmlByType(Context context, int type, String detailId) {
        String baseUrl;
        if (PatchProxy.proxy(new Object[]{context, new Integer(type), detailId}, null, changeQuickRedirect, true, 11633, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, HtmlActivity.class);
        if (type == 1) {
            baseUrl = HttpConstants.diagnoseDetailUrl;
        } else {
            baseUrl = HttpConstants.planCommentDetailUrl;
        }
        // detailId is appended with no encoding, so it must already be valid inside a URL.
        intent.putExtra("url", baseUrl + detailId);
        intent.putExtra("title", "no_title");
        context.startActivity(intent);
    }
}
