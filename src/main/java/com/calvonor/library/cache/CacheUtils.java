package com.calvonor.library.cache;

import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.utils.datachache.DataCacheTool;

/**
 * Reads the app's data cache (DataCacheTool).
 */
public class CacheUtils {

    /**
     * The value cached under key by this app version, as clazz; null when there is none.
     */
    public static <T> T get(String key, Class<T> clazz) {
        DataCacheTool tool = DataCacheTool.getInstance();
        if (tool.context == null) {
            tool.setContext(ApplicationHelper.getApplication());
        }
        return tool.getCache(key, clazz);
    }
}
