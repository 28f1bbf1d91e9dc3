/*
 * Process-wide singleton around an LruCache keyed by path; get and put ignore a null path and put
 * also ignores a null bitmap, so nulls never reach LruCache, which rejects them.
 */
package com.ralbetra.chat.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded chat images by file path, kept up to an eighth of the app's memory (least recently used
 * go first).
 */
public class ImageCache {
    private static ImageCache instance;
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        // Budget in kilobytes: a 256 MB heap limit is 262144 KB, and an eighth of that is 32768
        // KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Measures each bitmap in kilobytes to match the budget's unit; a bitmap under 1
                // KB counts as 0.
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap get(String path) {
        return path == null ? null : cache.get(path);
    }

    public void put(String path, Bitmap bitmap) {
        if (path != null && bitmap != null) {
            cache.put(path, bitmap);
        }
    }

    public void clear() {
        cache.evictAll();
    }
}
