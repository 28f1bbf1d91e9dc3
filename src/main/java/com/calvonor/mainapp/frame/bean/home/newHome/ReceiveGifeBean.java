/*
 * Holds one flag reporting whether a gift card was already claimed. It is false on a new object
 * until set.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class ReceiveGifeBean extends BaseBean{

    public boolean received;
    //检测是否领取过某一个领券卡活动。
    //true：已经领取过非新人礼包
    //false：未领取过非新人礼包


}
