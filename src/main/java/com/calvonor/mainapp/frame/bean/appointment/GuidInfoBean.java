/*
 * Guide profile with name, phone, identity, introduction, shop ID, name, picture and address, and
 * a market name. All fields are public strings, and the getters only return them; there are no
 * setters.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 引导预约实体信息Bean。
 */

public class GuidInfoBean extends BaseBean {

    /**
     * Patch hook field; none of the getters here go through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String fullName;
    public String shopId;
    public String shopName;
    public String picUrl;
    public String mobilePhone;
    public String openId;
    public String introduction;
    public String shopPic;
    public String shopAddress;
    public String marketName;

    public String getFullName() {
        return fullName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOpenId() {
        return openId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getShopPic() {
        return shopPic;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getMarketName() {
        return marketName;
    }
}
