/*
 * A lazily created singleton whose login picks one toast from the platform and whether its client
 * app is detected. It then posts the accredit event on every call, whatever branch ran.
 */
package com.calvonor.mainapp.frame.utils.social;

import android.app.Activity;

import com.calvonor.mainapp.business.user.login.AccreditSinaEvent;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.utils.ValidateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方登录（微信、QQ、新浪）的授权入口。
 * 授权要经过第三方平台的 SDK 和客户端，这里没有：每次授权都以"不可用"结束，
 * 并发出授权结束的通知（AccreditSinaEvent.ACCREDIT），登录页据此恢复第三方登录按钮。
 */
public class ThirdLoginManager {

    private static ThirdLoginManager instance;

    private ThirdLoginManager() {
    }

    public static synchronized ThirdLoginManager getInstance() {
        if (instance == null) {
            instance = new ThirdLoginManager();
        }
        return instance;
    }

    public void login(Activity activity, SHARE_MEDIA platform) {
        // Only WEIXIN and QQ check for an installed client; SINA, any other platform and the
        // installed cases all get the unavailable message.
        if (SHARE_MEDIA.WEIXIN == platform && !ValidateUtils.isWeixinAvailable(activity)) {
            ToastUtils.show(activity, "请先安装微信客户端");
        } else if (SHARE_MEDIA.QQ == platform && !ValidateUtils.isQQAvailable(activity)) {
            ToastUtils.show(activity, "请先安装QQ客户端");
        } else {
            ToastUtils.show(activity, "该登录方式暂不可用");
        }
        EventBus.getDefault().post(AccreditSinaEvent.ACCREDIT);
    }
}
