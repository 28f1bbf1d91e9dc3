package com.calvonor.mainapp.frame.block.pay;

import android.content.Context;

import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.mainapp.frame.block.payblock.WeiXinBlock;

/**
 * Starts a WeChat payment for an order the server has prepared; the result comes back through
 * the WeChat callback activity.
 */
public class PayLauncher {

    private final WeiXinBlock weiXinBlock;

    public PayLauncher(Context context) {
        this.weiXinBlock = new WeiXinBlock(context);
    }

    /**
     * Sends the prepared payment (prepayId, sign ...) to WeChat.
     */
    public void pay(PayBean bean) {
        weiXinBlock.sendPayRequest(bean);
    }

    public boolean isWechatInstalled() {
        return weiXinBlock.wxApi.isWXAppInstalled();
    }
}
