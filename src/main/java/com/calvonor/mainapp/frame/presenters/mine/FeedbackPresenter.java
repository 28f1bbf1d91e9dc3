/*
 * Submits user feedback to the suggestion endpoint and reports the outcome to a FeedbackView.
 * submitFeedback first maps the numeric category to a label through setSuggestType, then adds
 * user, content and contact parameters with put. It posts them through the request object created
 * in the constructor. The response body is parsed as JSON, and its code decides between
 * showFeedbackResult and showSubmitResult.
 */
package com.calvonor.mainapp.frame.presenters.mine;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.view.FeedbackView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 意见反馈
 */
public class FeedbackPresenter extends Presenter<FeedbackView> {

// ------------------------------ FIELDS ------------------------------

    public String suggestType;
    /**
     * suggestType and suggestTypeName keep the last category that setSuggestType matched and are
     * not changed by an unmatched type.
     */
    public String suggestTypeName;
    public HttpJsonRequest request;

// --------------------------- CONSTRUCTORS ---------------------------
    public FeedbackPresenter(Context context, FeedbackView feedbackView) {
        super(context, feedbackView);
        // One request object is built per presenter and reused by every submitFeedback call.
        request = new HttpJsonRequest(context);
    }

// -------------------------- PUBLIC METHODS --------------------------

    /**
     * 提交反馈
     *
     * @param content     反馈内容
     * @param type        反馈类别
     * @param contactInfo 联系方式
     */
    public void submitFeedback(String content, int type, String contactInfo) {
        setSuggestType(type);
        // The sent "type" is always 1; the type argument only chooses the label.
        put("type", 1);
        // userId is sent only when an openId exists, and suggestName only when there is also a
        // nickname, so anonymous feedback carries neither.
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
            if (!TextUtils.isEmpty(LoginBlock.getUserNickName())) {
                put("suggestName", LoginBlock.getUserNickName());
            }
        }
        put("userObject", "C");
        put("objectId", "suggest");
        put("objectType", "suggest");
        put("content", content);
        put("mobile", contactInfo);
        request.setShouldCache(true).setUrl(HttpConstants.suggestAddUrl)
                .usePost().setParams(mParams).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.showError(data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                try {
                    // getString("message") throws when the key is missing; the catch below then
                    // only logs the error, and the view receives nothing.
                    JSONObject jsonObject = new JSONObject(data.data.toString());
                    String succ_msg = jsonObject.getString("message");
                    // Only a body code of 200 calls showFeedbackResult, with "200" as a string. A
                    // missing or other code falls through to showSubmitResult with the transport
                    // code and the body message.
                    if (jsonObject.has("code")) {
                        Integer result = jsonObject.getInt("code");
                        if (result == 200) {
                            mvpView.showFeedbackResult(result + "", succ_msg);
                            return;
                        }
                    }
                    mvpView.showSubmitResult(data.code, succ_msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).execute();
    }

// -------------------------- OTHER METHODS --------------------------

    /**
     * 设置类别
     */
    public void setSuggestType(int type) {
        // Types 1 to 7 each set a key and a display name. Any other value keeps the previous ones;
        // on a new presenter both are still null, so the label becomes {"null":"null"}.
        switch (type) {
            case 1:
                suggestType = "suggest_order";
                suggestTypeName = "订单问题";
                break;
            case 2:
                suggestType = "suggest_product";
                suggestTypeName = "商品意见";
                break;
            case 3:
                suggestType = "suggest_shop";
                suggestTypeName = "店铺意见";
                break;
            case 4:
                suggestType = "suggest_fangchan";
                suggestTypeName = "房产意见";
                break;
            case 5:
                suggestType = "suggest_jiazhuang";
                suggestTypeName = "家装意见";
                break;
            case 6:
                suggestType = "suggest_service";
                suggestTypeName = "客服投诉";
                break;
            case 7:
                suggestType = "suggest_other";
                suggestTypeName = "其他";
        }
        // The label is a one-entry JSON object string; for example, type 3 gives
        // {"suggest_shop":"店铺意见"}.
        put("label", "{\"" + suggestType + "\":\"" + suggestTypeName + "\"}");
    }
}
