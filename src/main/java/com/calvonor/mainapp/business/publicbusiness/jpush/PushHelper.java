package com.calvonor.mainapp.business.publicbusiness.jpush;

import android.content.Context;

import com.calvonor.library.json.JsonParser;
import com.calvonor.mainapp.frame.bean.push.MainAppPushBean;
import com.calvonor.mainapp.frame.bean.push.PushBean;

/**
 * Opens the screen a notification's extras point at.
 */
public class PushHelper {

    private PushHelper() {
    }

    /**
     * The push's extras (same keys as {@link MainAppPushBean}) go to {@link PushProcesser}.
     *
     * @return false when nothing in the push was recognised
     */
    public static boolean handlePush(Context context, PushBean pushBean) {
        if (pushBean == null) {
            return false;
        }
        MainAppPushBean mainAppPushBean;
        try {
            mainAppPushBean = JsonParser.fromJson(JsonParser.toJson(pushBean), MainAppPushBean.class);
        } catch (Exception e) {
            return false;
        }
        return PushProcesser.dispatchPush(context, mainAppPushBean);
    }
}
