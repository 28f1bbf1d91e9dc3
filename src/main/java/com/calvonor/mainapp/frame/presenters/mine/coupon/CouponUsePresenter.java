/*
 * Uses coupons through two POST flows that both report to an ICouponUse view through onUseSuccess
 * or onUseResult(boolean, code, message). useCoupon builds a signed query string from signParams
 * with SignUtil and sends the ticket ids as JSON params on the shared request. It treats an empty
 * or "0" code in the parsed CouponUseBean as success. verifyCouponCode posts a code on a fresh
 * request and needs an inner "code" of "200". In both flows the boolean is true only from
 * onFailure.
 */
package com.calvonor.mainapp.frame.presenters.mine.coupon;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.utils.JsonUtil;
import com.calvonor.mainapp.frame.bean.mine.coupon.CouponUseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.coupon.view.ICouponUse;
import com.calvonor.mainapp.frame.utils.SignUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 优惠券使用相关
 */
public class CouponUsePresenter extends Presenter<ICouponUse> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HttpJsonRequest request;
    /**
     * Signing input, rebuilt on each useCoupon call and then replaced by the map SignUtil returns.
     */
    public HashMap<String, Object> signParams;

    public CouponUsePresenter(Context context, ICouponUse iView) {
        super(context, iView);
        request = new HttpJsonRequest<>(context);
        signParams = new HashMap();
    }

    public void useCoupon(int promotionTicketId, int couponIndex) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(promotionTicketId), Integer.valueOf(couponIndex)}, this, changeQuickRedirect, false, 14584, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared first so entries from an earlier call do not enter this signature.
        signParams.clear();
        signParams.put("call_app", "hxapp");
        signParams.put("nonce", "2");
        // The timestamp makes the signing input differ on every call, even for the same ticket.
        signParams.put("timestamp", System.currentTimeMillis());
        signParams.put("cmd", "use_promotion_ticket");
        // crm_openid, promotion_ticket_id and ticket_id go into the request params via put, not
        // into signParams; the open id is sent only when non-empty.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("crm_openid", LoginBlock.getOpenId());
        }
        put("promotion_ticket_id", Integer.valueOf(promotionTicketId));
        put("ticket_id", Integer.valueOf(couponIndex));
        // The returned map must hold "String" and "sign" entries, read below; the String entry
        // sits directly before sign= with no separator added here.
        signParams = SignUtil.signSortedParams(signParams);
        request.setJsonBody(true).setUrl(HttpConstants.ticketUrl + "?" + signParams.get("String").toString() + "sign=" + signParams.get("sign").toString()).setParams(mParams).usePost().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14586, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null response reports failure with the boolean false and empty code and
                // message.
                if (responseData == null) {
                    ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(false, "", "");
                    return;
                }
                // The data is turned into text with toString and parsed as CouponUseBean; a null
                // parse result also counts as failure.
                CouponUseBean couponUseBean = JsonUtil.fromJson(responseData.data.toString(), CouponUseBean.class);
                if (couponUseBean == null) {
                    ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(false, "", "");
                } else if (!TextUtils.isEmpty(couponUseBean.code) && !"0".equals(couponUseBean.code)) {
                    ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(false, "", TextUtils.isEmpty(couponUseBean.message) ? "" : couponUseBean.message);
                } else {
                    ((ICouponUse) CouponUsePresenter.this.mvpView).onUseSuccess();
                }
            }

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14587, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(true, responseData.code, responseData.message);
            }
        }).execute();
    }

    public void verifyCouponCode(String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 14585, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        put("code", code);
        // A new request per call leaves the shared request used by useCoupon untouched; the code
        // is both appended to the URL and sent in params.
        new HttpJsonRequest(this.mContext).setUrl(HttpConstants.couponUsedUrl + code).setParams(mParams).usePost().setCallback(new UserCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14588, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(responseData.data.toString());
                    // optString gives an empty string when "code" is absent, so a missing code is
                    // reported as failure with an empty code.
                    String resultCode = jsonObject.optString("code");
                    if ("200".equals(resultCode)) {
                        ((ICouponUse) CouponUsePresenter.this.mvpView).onUseSuccess();
                    } else {
                        ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(false, resultCode, jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    // Data that does not parse as a JSON object reports failure with empty code
                    // and message.
                    e.printStackTrace();
                    ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(false, "", "");
                }
            }

            @Override
            public void onFailure(ResponseData responseData) {
                if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14589, new Class[]{ResponseData.class}, Void.TYPE).isSupported) {
                    return;
                }
                ((ICouponUse) CouponUsePresenter.this.mvpView).onUseResult(true, responseData.code, responseData.message);
            }
        }).execute();
    }
}
