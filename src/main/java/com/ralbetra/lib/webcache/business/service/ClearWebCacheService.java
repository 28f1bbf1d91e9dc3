/*
 * Deletes aged files from the web cache directory named by WebCacheConfig.cacheDirPath. Each
 * intent is handled on the IntentService worker thread. A file is removed once its last-modified
 * time is at least the requested age in milliseconds.
 */
package com.ralbetra.lib.webcache.business.service;

import android.app.IntentService;
import android.content.Intent;
import androidx.annotation.Nullable;

import com.ralbetra.lib.webcache.business.config.WebCacheConfig;

import java.io.File;

public class ClearWebCacheService extends IntentService {
    public static final String storageDateLimitKey = "storageDateLimit";
    public final int defaultDateLimit;

    public ClearWebCacheService() {
        super("ClearWebCacheService");
        // Seven days in milliseconds: 7 * 24 * 3600 * 1000 = 604,800,000, which still fits in an
        // int.
        defaultDateLimit = 7 * 24 * 3600 * 1000;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        try {
            String storageDirectory = WebCacheConfig.cacheDirPath;
            File storage = new File(storageDirectory);
            if (!storage.exists()) {
                return;
            }

            int dateLimit = 7 * 24 * 3600 * 1000;
            if (intent != null) {
                // A caller can pass a custom age in milliseconds under storageDateLimitKey;
                // without that extra, the age is seven days.
                dateLimit = intent.getIntExtra(storageDateLimitKey, 7 * 24 * 3600 * 1000);
            }
            long current = System.currentTimeMillis();

            // Only direct children are checked, so subdirectories and their contents are left
            // alone.
            for (File file : storage.listFiles()) {
                if (file.isFile() && file.exists() && (current - file.lastModified()) >= dateLimit) {
                    file.delete();
                }
            }
        } catch (Exception ignore) {
        }
    }
}
