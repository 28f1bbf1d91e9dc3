/*
 * Stand-in for the MagicWindow mLink SDK (not served here): handles a routed deep link.
 */
package cn.magicwindow.mlink;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public interface MLinkCallback {
    void execute(Map<String, String> params, Uri uri, Context context);
}
