/*
 * Sends push-registration requests for an account and reports the outcome to an IJPushRegisterView
 * through onSuccess or onFailure. registerPush sends a GET with the account id and a registration
 * tag. queryPushStatus sends a JSON POST with the account id and reads code and value from the
 * returned JSON. Both methods clear and refill the presenter's parameters and reuse the single
 * httpRequest. cancelRequest cancels that request and sets it to null, so neither request method
 * can be called after cancelRequest.
 */
package com.calvonor.mainapp.frame.presenters.publicbusiness;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.library.publicdata.app.constants.BaseUrlConstants;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IJPushRegisterView;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushRegisterPresenter extends Presenter<IJPushRegisterView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared by both request methods and set to null by cancelRequest.
     */
    public HttpJsonRequest httpRequest;


    /**
     * 构造器
     *
     * @param context activity或fragment的上下文引用
     * @param mvpView MVP模式的view层接口引用
     */
    public JPushRegisterPresenter(Context context, IJPushRegisterView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }


    /**
     * 绑定JPush推送
     *
     * @param token    账号id
     * @param regiseId 推送标签
     */
    public void registerPush(String token, String regiseId) {
        if (PatchProxy.proxy(new Object[]{token, regiseId}, this, changeQuickRedirect, false, 14783,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Starts from an empty parameter set, so keys from the other request, such as tag, are not
        // sent along.
        getmParams().clear();
        put("appCode", "MAIN");
        put("accountId", token);
        put("tag", regiseId);
        put("platformType", "android");
        httpRequest.setUrl(BaseUrlConstants.smsUrl + HttpConstants.messageRegisterPath).setParams(mParams)
                .useGet().setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14787,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // onFailure always reports failure to the view.
                        mvpView.onFailure();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14786,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        // Only responseData.success decides the outcome here, unlike
                        // queryPushStatus, which inspects the response body.
                        if (responseData.success) {
                            mvpView.onSuccess();
                        } else {
                            mvpView.onFailure();
                        }
                    }
                }).execute();
    }

    /**
     * 按账号提交推送请求，返回 code 为 200 且 value 为 true 时回调成功
     *
     * @param token 账号id
     */
    public void queryPushStatus(String token) {
        if (PatchProxy.proxy(new Object[]{token}, this, changeQuickRedirect, false, 14784, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        // A null or empty token ends the call with no request and no view callback.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        getmParams().clear();
        put("appCode", "MAIN");
        put("accountId", token);
        put("platformType", "android");
        // setJsonBody(true) makes the parameters go out as the JSON body of the POST rather than
        // as query values.
        httpRequest.setJsonBody(true).setUrl(BaseUrlConstants.cmscApiAltUrl + HttpConstants.pushRegisterPath)
                .setParams(mParams).usePost()
                .setCallback(new UserCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFailure(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14789,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        mvpView.onFailure();
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (PatchProxy.proxy(new Object[]{responseData}, this, changeQuickRedirect, false, 14788,
                                new Class[]{ResponseData.class}, void.class).isSupported) {
                            return;
                        }
                        try {
                            if (responseData.data != null) {
                                // data is turned into text and parsed again. A body like
                                // {"code":200,"value":true} leads to onSuccess, while a value of
                                // false or any other code leads to onFailure.
                                JSONObject jsonObject = new JSONObject(responseData.data.toString());
                                // getInt and getBoolean throw JSONException when a key is missing
                                // or has the wrong type, and the catch below turns that into
                                // onFailure.
                                if (jsonObject.getInt("code") == 200) {
                                    if (jsonObject.getBoolean("value")) {
                                        mvpView.onSuccess();
                                        return;
                                    }
                                }
                            }
                            // Also covers a null data field.
                            mvpView.onFailure();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mvpView.onFailure();
                        }
                    }
                }).execute();
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14785, new Class[0], void.class).isSupported) {
            return;
        }
        // Takes a local copy so the null check and the cancel act on the same object.
        HttpRequest request = this.httpRequest;
        if (null != request) {
            request.cancel();
            // Once this is null, registerPush and queryPushStatus would dereference a null
            // httpRequest, so cancelRequest belongs at the end of the presenter's use.
            httpRequest = null;
        }
    }
}
