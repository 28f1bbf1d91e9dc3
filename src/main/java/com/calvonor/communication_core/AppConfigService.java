/*
 * Holds one process-wide AppConfigBlock that supplies title, description, goods and collect
 * limits; an implementer registers it through setInstance and readers fetch it through
 * getAppConfigBlock.
 */
package com.calvonor.communication_core;

import com.meituan.robust.ChangeQuickRedirect;

public class AppConfigService {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static AppConfigBlock sInstance;

    /**
     * Returns null until setInstance has run.
     */
    public static AppConfigBlock getAppConfigBlock() {
        return sInstance;
    }

    public static synchronized void setInstance(AppConfigBlock instance) {
        sInstance = instance;
    }

    public interface AppConfigBlock {

        int getMaxVideoTitleLength();

        int getMaxPhotoTitleLength();

        int getMaxVideoDescLength();

        int getMaxPhotoDescLength();

        int getVideoGoodsCount();

        int getCollectTitleCount();

        int getCollectDescCount();
    }
}
