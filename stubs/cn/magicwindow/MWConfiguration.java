/*
 * Stand-in for the MagicWindow mLink SDK (not served here): its settings, kept as set.
 */
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {
    private final Context context;
    private boolean logEnable;
    private int sharePlatform;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        return this;
    }

    public MWConfiguration setSharePlatform(int sharePlatform) {
        this.sharePlatform = sharePlatform;
        return this;
    }

    public Context getContext() {
        return context;
    }
}
