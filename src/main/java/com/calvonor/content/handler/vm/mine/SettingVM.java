/*
 * Holds bindable cache size text and a version string. The version getter builds its text on each
 * call instead of returning the stored field.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.WithHeaderViewModel;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.DeviceUtil;

public class SettingVM extends WithHeaderViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObservableField<String> mCacheSize = new ObservableField<>();
    //版本号
    public String mCurrentVersion;

    public ObservableField<String> getCacheSize() {
        return mCacheSize;
    }

    public void setCacheSize(ObservableField<String> cacheSize) {
        mCacheSize = cacheSize;
    }

    public String getCurrentVersion() {
        // Unless the patch proxy handles the call, this returns "V" plus the app's version name,
        // so version name 2.0 gives V2.0 and a null name gives Vnull. mCurrentVersion is not read.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7886, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return "V" + DeviceUtil.getVersionName(XFoundation.getContext());
    }

    public void setCurrentVersion(String currentVersion) {
        mCurrentVersion = currentVersion;
    }
}
