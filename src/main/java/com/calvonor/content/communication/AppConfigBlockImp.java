/*
 * Answers the content module's upload limits by reading the app configuration bean stored under
 * the "app_config" repository key and taking one number from its base info map. Every getter first
 * lets the Robust hot-patch hook supply the value, then fetches the bean again, and falls back to
 * a fixed default when the bean or its base info map is absent. The getters share no state besides
 * the static patch hook.
 */
package com.calvonor.content.communication;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.repository.framework.Repository;
import com.calvonor.communication_core.AppConfigService;
import com.calvonor.content.repository.bean.AppConfigBean;

public class AppConfigBlockImp implements AppConfigService.AppConfigBlock {
    /**
     * Robust patch hook; while it is null or reports a method as unsupported, each getter runs its
     * own body below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getCollectTitleCount() {
        // When a loaded patch claims this method, its boxed Integer result is returned and the
        // config lookup is skipped; the same guard opens every method in this class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6704, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Both collect counts default to 0, unlike the length getters below, so a missing config
        // gives a count of zero rather than a fallback limit.
        int count = 0;
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean != null && appConfigBean.getBaseInfoMap() != null) {
            count = appConfigBean.getBaseInfoMap().getCollectTitleCount();
        }
        return count;
    }

    @Override
    public int getCollectDescCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6705, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int count = 0;
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean != null && appConfigBean.getBaseInfoMap() != null) {
            count = appConfigBean.getBaseInfoMap().getCollectDescCount();
        }
        return count;
    }

    @Override
    public int getMaxPhotoTitleLength() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6706, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        // A missing bean or base info map yields the built-in photo title limit of 14.
        if (appConfigBean == null || appConfigBean.getBaseInfoMap() == null) {
            return 14;
        }
        return appConfigBean.getBaseInfoMap().getMaxPhotoTitleLength();
    }

    @Override
    public int getMaxPhotoDescLength() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6707, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean == null || appConfigBean.getBaseInfoMap() == null) {
            // 3000 is the photo description fallback when no config is available.
            return 3000;
        }
        return appConfigBean.getBaseInfoMap().getMaxPhotoDescLength();
    }

    @Override
    public int getMaxVideoTitleLength() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6708, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean == null || appConfigBean.getBaseInfoMap() == null) {
            return 14;
        }
        return appConfigBean.getBaseInfoMap().getMaxVideoTitleLength();
    }

    @Override
    public int getMaxVideoDescLength() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6709, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean == null || appConfigBean.getBaseInfoMap() == null) {
            // Without config this returns 200 as one combined figure.
            return 200;
        }
        // The returned limit is the configured description length plus the configured title
        // length, so a description length of 186 and a title length of 14 give callers 200; the
        // base info map is read twice to get them.
        return appConfigBean.getBaseInfoMap().getMaxVideoDescLength() + appConfigBean.getBaseInfoMap().getMaxVideoTitleLength();
    }

    @Override
    public int getVideoGoodsCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6710, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);
        if (appConfigBean == null || appConfigBean.getBaseInfoMap() == null) {
            // With no config the video goods count falls back to 1.
            return 1;
        }
        return appConfigBean.getBaseInfoMap().getVideoGoodsCount();
    }
}
