/*
 * Wraps the WeChat SDK, either to start an in-app payment from a PayBean prepared elsewhere or to
 * open a mini program that carries payment parameters. The constructor creates the IWXAPI that
 * sendPayRequest uses. launchMiniProgram first calls isApiSupported, which can also create that
 * instance, and then sends its request through a separate API instance.
 */
package com.calvonor.mainapp.frame.block.payblock;

import android.content.Context;

import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.utils.block.BaseBlock;
import com.calvonor.mainapp.frame.bean.cart.order.PayBean;
import com.calvonor.content.KeyConstant;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WeiXinBlock extends BaseBlock {
    public IWXAPI wxApi;
    public Context payContext;

    public WeiXinBlock(Context context) {
        super(context);
        this.payContext = context;
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, KeyConstant.wechatAppId, true);
        }
    }

    public void sendPayRequest(PayBean payCache) {
        wxApi.registerApp(KeyConstant.wechatAppId);
        // Every field is copied unchanged from the bean; the sign value must already match these
        // fields, since nothing is signed here.
        PayReq request = new PayReq();
        request.appId = payCache.appId;
        request.partnerId = payCache.partnerId;
        request.prepayId = payCache.prepayId;
        request.nonceStr = payCache.nonceStr;
        request.timeStamp = payCache.timeStamp;
        request.packageValue = payCache.packageValue;
        request.sign = payCache.sign;

        wxApi.sendReq(request);
    }

    public boolean isApiSupported() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, KeyConstant.wechatAppId);
        }

        // Compares the supported API level reported by the installed WeChat with a fixed minimum;
        // any lower value yields false.
        if (wxApi.getWXAppSupportAPI() >= 570425345) {
            return true;
        } else {
            return false;
        }

    }

    public boolean launchMiniProgram(String paymentParams) {
        if (isApiSupported()) {
            final String WX_APP_ID = KeyConstant.wechatAppId;
            // A fresh API instance built from payContext sends the request here, not wxApi.
            IWXAPI api = WXAPIFactory.createWXAPI(payContext, WX_APP_ID);

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = getUserName(); // 微信小程序原始id
            String  encodeParams = null;
            // The parameters are URL-encoded so they stay one query value in the mini-program
            // path; if UTF-8 were unavailable the method returns false without sending.
            try {
                // 对paymentParams进行urlEncode
                encodeParams = URLEncoder.encode(paymentParams, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return false;
            }
            req.path = "pages/payment/index?fromChannel=app&paymentParams=" + encodeParams;
            req.miniprogramType = 0;// 正式版小程序

            api.sendReq(req);
            return true;
        } else {
            // Shown when the supported level is too low; the toast asks the user to install
            // WeChat.
            ToastUtil.makeToast(payContext, "请安装微信");
            return false;
        }
    }

    // 微信小程序原始id
    private String getUserName() {
        return "gh_xxxxxxxxxxxx";
    }
}
