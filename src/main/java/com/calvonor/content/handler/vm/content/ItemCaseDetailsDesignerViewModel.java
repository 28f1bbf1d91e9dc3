/*
 * Holds the designer block of a case details page: avatar, ids, name, creation date, follower
 * count, observable follow and booking-button flags for data binding, and booking data. isYourself
 * tells whether the designer is the logged-in user by comparing the designer's open id with the
 * login open id.
 */
package com.calvonor.content.handler.vm.content;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.mainapp.frame.bean.appointment.DesignerBookingBean;

/**
 * 设计师
 */
public class ItemCaseDetailsDesignerViewModel extends XItemViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ObservableBoolean mFollowed = new ObservableBoolean(false);
    public String designerImgUrl;
    public String designerId;
    public String createDate;
    public String designerOpenId;
    public String realName;
    public int followerCnt;
    //    立即预约按钮
    public ObservableBoolean canBook = new ObservableBoolean(true);


    public boolean isYourself() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7698, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // TextUtils.equals counts two nulls as equal, so a null designer open id matched by a null
        // login open id returns true.
        return TextUtils.equals(designerOpenId, LoginBlock.getOpenId());
    }

    public DesignerBookingBean mDesignerBookingBean;
}
