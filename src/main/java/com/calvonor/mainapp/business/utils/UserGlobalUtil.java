/*
 * Builds the attribution parameters sent with statistics: app, version, device and OS fields, plus
 * a channel. getStatParams calls getUserChannel, and the channel comes from a stored mall mapping
 * when one exists and from the app's own channel otherwise.
 */
package com.calvonor.mainapp.business.utils;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.statistics.StatConstData;
import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.BaseApplication;
import com.calvonor.library.network.ApplicationHelper;
import com.calvonor.library.frame.application.PreferencesUtils;
import com.calvonor.library.frame.application.UserDataManager;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.UserChannelBean;

import java.util.HashMap;

public class UserGlobalUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static UserChannelBean getUserChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],null, changeQuickRedirect,true,11921, new Class[0], UserChannelBean.class);
        if(result.isSupported){
            return (UserChannelBean) result.result;
        }
        // The mapping is a JSON string stored under the preference key "channel_mapping_mall"; a
        // missing or empty value yields null, which callers must handle.
        String mapping_mall = PreferencesUtils.getString(ApplicationHelper.getApplication(), "channel_mapping_mall");
        if (!TextUtils.isEmpty(mapping_mall)) {
            return JsonUtil.fromJson(mapping_mall, UserChannelBean.class);
        }
        return null;
    }

    public static HashMap getStatParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],null, changeQuickRedirect,true,11922, new Class[0], HashMap.class);
        if(result.isSupported){
            return (HashMap) result.result;
        }
        // A new raw map is built on each call unless PatchProxy supplies the result.
        HashMap hashMap = new HashMap();

        hashMap.put("_from_app", "main_app");
        hashMap.put("_from_app_version", GlobalConstants.APP_VERSION_NAME);
        hashMap.put("_from_device", UserDataManage.getDeviceId());
        UserChannelBean userChannel = getUserChannel();
        // A stored mapping marks the install as coming from a mall QR code, so the mall id, the
        // name and its chanelId are sent with type "qr_code"; without one, the channel comes from
        // UserDataManager, the type is "app_market" and no mall keys are added.
        if (userChannel != null) {
            hashMap.put("_from_mall_id", userChannel.mallCode);
            hashMap.put("_from_mall_name", userChannel.mallName);
            hashMap.put("_from_channel", userChannel.chanelId);
            hashMap.put("_from_channel_type", "qr_code");
        } else {
            hashMap.put("_from_channel", UserDataManager.getChannel(BaseApplication.getAppContext()));
            hashMap.put("_from_channel_type", "app_market");
        }
        hashMap.put("_from_os", "Android");
        hashMap.put("_from_os_version", StatConstData.OS_VERSION);

        return hashMap;
    }

}
