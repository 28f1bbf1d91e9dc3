/*
 * Stand-in for the MagicWindow mLink SDK (not served here): the answer to a deferred-link check.
 */
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {
    void onFailed(Context context);

    void onSuccess();
}
