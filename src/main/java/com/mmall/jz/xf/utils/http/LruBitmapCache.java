/*
 * Keeps decoded bitmaps in memory for Volley's ImageLoader, bounded by total bitmap bytes rather
 * than entry count. The context constructor sizes the cache from the screen. sizeOf weighs each
 * entry through getBitmapSize, and getBitmap and putBitmap map the loader's calls onto LRU get and
 * put, so the least recently used bitmaps are evicted once the byte total passes the limit. Where
 * PatchProxy reports a call as supported, its result replaces the normal computation.
 */
package com.mmall.jz.xf.utils.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 创建Bitmap的缓存池
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements
        ImageLoader.ImageCache {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives room for three full-screen images at four bytes per pixel, in bytes. For a 1080 by
     * 1920 screen, 1080 * 1920 = 2,073,600 pixels, and times 4 times 3 that is 24,883,200 bytes,
     * about 24 MB.
     */
    public static int getDefaultCacheSize(Context ctx) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ctx}, null, changeQuickRedirect, true, 1395, new Class[]{Context.class}, Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Integer) patchProxyResult.result).intValue();
        }
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        return (displayMetrics.widthPixels * displayMetrics.heightPixels) * 4 * 3;
    }

    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }

    public LruBitmapCache(Context ctx) {
        this(getDefaultCacheSize(ctx));
    }

    /**
     * The units here must match maxSize. Both are bytes, so eviction starts when the summed bitmap
     * sizes pass the limit.
     */
    @Override
    public int sizeOf(String key, Bitmap value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 1399, new Class[]{Object.class, Object.class}, Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : getBitmapSize(key, (Bitmap) value);
    }

    /**
     * Multiplies bytes per row by row count, which counts any row padding. A bitmap 50 rows high
     * with 400 bytes per row weighs 20,000.
     */
    public int getBitmapSize(String key, Bitmap value) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 1396, new Class[]{String.class, Bitmap.class}, Integer.TYPE);
        return patchProxyResult.isSupported ? ((Integer) patchProxyResult.result).intValue() : value.getRowBytes() * value.getHeight();
    }

    @Override
    public Bitmap getBitmap(String url) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 1397, new Class[]{String.class}, Bitmap.class);
        // Returns null when the key was never stored or has been evicted, which the image loader
        // treats as a miss.
        return patchProxyResult.isSupported ? (Bitmap) patchProxyResult.result : get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        if (!PatchProxy.proxy(new Object[]{url, bitmap}, this, changeQuickRedirect, false, 1398, new Class[]{String.class, Bitmap.class}, Void.TYPE).isSupported) {
            put(url, bitmap);
        }
    }

}
