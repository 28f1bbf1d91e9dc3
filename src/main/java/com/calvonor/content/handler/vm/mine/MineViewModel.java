/*
 * Holds bindable state for the mine screen: the login flag, a base info sub-model, whether the
 * shown user is the viewer, order and booking visibility, and a booking image URL. getSettingWidth
 * and setBooking first ask the patch proxy, and they compute locally only when the proxy does not
 * handle the call. setBooking combines its argument with the app config read from the Repository.
 */
package com.calvonor.content.handler.vm.mine;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.utils.DeviceUtil;
import com.calvonor.content.repository.bean.AppConfigBean;

public class MineViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ObservableBoolean mIsLogin = new ObservableBoolean(false);

    public BaseInfoViewModel mBaseInfoViewModel = new BaseInfoViewModel();
    // 当前用户
    public boolean isSelf;
    public ObservableBoolean mShowOrder = new ObservableBoolean();
    public ObservableBoolean isBooking = new ObservableBoolean(true);
    /**
     * Static, so a URL set through any instance is seen by every instance.
     */
    public static ObservableField<String> mBookingImgUrl = new ObservableField<>();

    public boolean isSelf() {
        return isSelf;
    }

    public BaseInfoViewModel getBaseInfoViewModel() {
        return mBaseInfoViewModel;
    }

    public void setBaseInfoViewModel(BaseInfoViewModel baseInfoViewModel) {
        mBaseInfoViewModel = baseInfoViewModel;
    }

    public void setIsLogin(ObservableBoolean isLogin) {
        mIsLogin = isLogin;
    }

    public ObservableBoolean getIsLogin() {
        return mIsLogin;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public int getSettingWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7884, new Class[0], int.class);
        // If the patch proxy reports the call as handled, its result is returned and the local
        // computation below is skipped.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Two thirds of the screen width in pixels, truncated toward zero. For example, 1080 gives
        // 720 and 1000 gives 666.
        return (int) (DeviceUtil.getScreenWidthPx() * 2.0f / 3.0f);
    }

    public void setShowOrder(ObservableBoolean showOrder) {
        mShowOrder = showOrder;
    }

    public ObservableBoolean getShowOrder() {
        return mShowOrder;
    }

    public ObservableBoolean isBooking() {
        return isBooking;
    }

    public void setBooking(boolean showOrder) {
        // The boolean is passed to the proxy boxed as a Byte, with 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(showOrder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7885, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The config is looked up again on every call, not cached. Any missing level (config, base
        // info, or the dx booking string) leaves isOnlinePlay false.
        AppConfigBean appConfigBean = Repository.get("app_config", AppConfigBean.class);

        boolean isOnlinePlay = false;
        if (appConfigBean != null) {
            AppConfigBean.BaseInfo baseInfoMap = appConfigBean.getBaseInfoMap();
            if (baseInfoMap != null) {
                String dxBookingBean = baseInfoMap.getDxBooking();
                if (dxBookingBean != null && baseInfoMap.getAppointStatus() == 1) {
                    isOnlinePlay = true;
                }
            }
        }

        // The argument feeds isBooking, not mShowOrder. For example, true with appoint status 2
        // gives false, and false gives false whatever the config holds.
        isBooking.set(showOrder && isOnlinePlay);
    }

}
