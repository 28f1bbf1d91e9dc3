/*
 * Claims a coupon and reports the outcome to the coupon view. requestCoupon picks one of two
 * endpoint templates, posts with the presenter's stored parameters and reads the raw JSON reply by
 * hand. The failure callback and any parsed reply without a dataMap both go through handleResult,
 * which maps server codes to one of the view's calls.
 */
package com.calvonor.mainapp.frame.presenters.market;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.market.GetCouponBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.market.IGetCoupon;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求优惠券
 */
public class GetCouponPersenter extends Presenter<IGetCoupon>{
    /**
     * A single request object is created in the constructor and reused for every claim.
     */
    public HttpJsonRequest request;
    public GetCouponPersenter(Context mContext, IGetCoupon mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }

    public void requestCoupon(final String couponId,String markType){
        final String url;
        // markType "1" selects the package-issue URL. Any other value, including null, selects the
        // channel URL, whose template also takes a channel label.
        if("1".equals(markType)){
            url = String.format(HttpConstants.couponPackageIssueUrl,20,5,couponId);
        }else{
            url = String.format(HttpConstants.couponChannelUrl, 20, "APP商场详情", 5, couponId);
        }
        request.setUrl(url).setRawResponse(true).usePost().setParams(getmParams()).setResponseClass(GetCouponBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData reponseData) {
                handleResult(reponseData.code,reponseData.msg,couponId);

            }

            @Override
            public void onSuccess(ResponseData reponseData) {

                if(reponseData.success) {
                    if (reponseData.data != null) {
                        try {
                            // The raw reply is parsed here. A dataMap means the claim went through
                            // and carries remainingTimes, which optInt turns into 0 when the field
                            // is absent.
                            JSONObject object = new JSONObject(reponseData.data.toString());
                            String code = object.optString("code");
                            String message = object.optString("message");
                            JSONObject dataMap = object.optJSONObject("dataMap");
                            if (dataMap != null) {
                                //发送成功
                                mvpView.showCouponCount(couponId, dataMap.optInt("remainingTimes"));
                            } else {
                                handleResult(code,message, couponId);
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON goes through handleResult with an
                            // empty code, so it lands in the final branch with the default text.
                            handleResult("","领取失败", couponId);
                        }
                    }
                }
            }
        }).execute();
    }

    /**
     * Maps a result code to one of three view calls, passing couponId on so the result is tied to
     * its coupon.
     */
    private void handleResult(String code,String message, String couponId) {

        //该活动的剩余领取次数
        if ("PROMOTION_1013".equals(code) || "1013".equals(code) || "10307".equals(code)) {
            mvpView.showCouponCount(couponId, 0);

        } else if ("1014".equals(code) || "1019".equals(code) || "PROMOTION_1019".equals(code) || "PROMOTION_1014".equals(code)) {
            mvpView.showCouponError(couponId);

        } else {
            // Any unrecognised code, including an empty one, ends here with the server message, or
            // with the default text when the message is empty.
            mvpView.showCouponSuccess(TextUtils.isEmpty(message) ? "领取失败" : message);
        }
    }
}
