/*
 * Supplies Fresco's bitmap memory-cache limits based on the device's memory class. get() builds a
 * new MemoryCacheParams on each call, taking the byte budget from computeMaxCacheSize and the
 * entry and eviction limits from the API level.
 */
package com.calvonor.mainapp.frame.utils;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class HxBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    // Max cache entries
    public static final int MAX_CACHE_ENTRIES = 56;

    // Max cache entries before Lollipop
    public static final int MAX_CACHE_ENTRIES_LEGACY = 128;

    // Max cache eviction queue size
    public static final int MAX_EVICTION_QUEUE_SIZE = 5;

    // Max cache eviction queue entries
    public static final int MAX_EVICTION_QUEUE_ENTRIES = 5;

    public final ActivityManager activityManager;

    public HxBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * Memory cache parameters
     */
    public MemoryCacheParams getMemoryCacheParams() {
        // Lollipop and later cap the cache at 56 entries with eviction-queue limits of 5; older
        // releases allow 128 entries and leave the eviction queue and per-entry size unbounded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new MemoryCacheParams(
                    computeMaxCacheSize(),
                    MAX_CACHE_ENTRIES,
                    MAX_EVICTION_QUEUE_SIZE,
                    MAX_EVICTION_QUEUE_ENTRIES,
                    Integer.MAX_VALUE
            );
        } else {
            return new MemoryCacheParams(
                    computeMaxCacheSize(),
                    MAX_CACHE_ENTRIES_LEGACY,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE,
                    Integer.MAX_VALUE
            );
        }
    }

    /**
     * @return 内存等级低于 32M 时 4M，低于 64M 时 6M，否则为其五分之一
     */
    private int computeMaxCacheSize() {

        // getMemoryClass() is in megabytes and is scaled to bytes. Class 48 gives 50331648 bytes
        // and falls in the 6 MB tier, while class 256 gives 268435456 bytes, a fifth of which,
        // 53687091, becomes the budget.
        final int MAX_MEM = Math.min(activityManager.getMemoryClass() * 1024 * 1024,
                Integer.MAX_VALUE);

        if (MAX_MEM < 32 * 1024 * 1024) {
            return 4 * 1024 * 1024;
        } else if (MAX_MEM < 64 * 1024 * 1024) {
            return 6 * 1024 * 1024;
        } else {
            return MAX_MEM / 5;
        }
    }

    @Override
    public MemoryCacheParams get() {
        return getMemoryCacheParams();
    }
}
