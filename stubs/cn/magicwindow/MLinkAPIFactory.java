/*
 * Stand-in for the MagicWindow mLink SDK (not served here): hands out the one MLinkAPI, so
 * callbacks registered through one call are seen by the next.
 */
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {
    private MLinkAPIFactory() {
    }

    public static MLinkAPI createAPI(Context context) {
        return MLinkAPI.INSTANCE;
    }
}
