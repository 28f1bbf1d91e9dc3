/*
 * Links a shop id to its shopping guide, whose nested detail holds status, openId, imId and user
 * type.
 */
package com.calvonor.mainapp.frame.bean.chat;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 导购信息bean
 */

public class ShopGuideBean extends BaseBean {

   public int shopId;

    public ShopGuideDetailBean shoppingGuide;

    public static class ShopGuideDetailBean extends BaseBean{
        public String userStatus;
        public String openId;
        public String imId;
        public String userType;//用户类型1 店家   2导购
    }
}
