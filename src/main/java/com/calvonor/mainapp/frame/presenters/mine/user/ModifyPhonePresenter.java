/*
 * Changes the account's mobile number, using SMS codes sent to both the old and the new phone.
 * changePhone posts the inherited parameters without a response class, so the callback parses the
 * payload as JSON itself. An inner code of 200 or 0 goes to onModifyPhoneSuccess and any other
 * inner code to onModifyPhoneError, each with the inner message. If the payload has no code or
 * cannot be parsed, the outer response code and message are reported instead.
 */
package com.calvonor.mainapp.frame.presenters.mine.user;

import android.content.Context;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.library.frame.constants.GlobalConstants;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.IModifyPhoneView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重置手机号Presenter
 */

public class ModifyPhonePresenter extends Presenter<IModifyPhoneView> {

    public ModifyPhonePresenter(Context context, IModifyPhoneView mvpView) {
        super(context, mvpView);
    }

    /**
     * 重置手机号
     * @param oldphone 原手机号
     * @param newphone 新手机号
     * @param code1 旧手机收到的短信验证码
     * @param code2 新手机收到的短信验证码
     * */
    public void changePhone(String oldphone,String newphone,String code1,String code2) {
        put("appId", GlobalConstants.HX_APPID);
        put("oldMobile", oldphone);
        put("newmobile", newphone);
        put("oldCode", code1);
        put("newCode", code2);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        put("deviceId", UserDataManage.getDeviceId());
        // No setResponseClass is set here, so data.data is turned into a string with toString and
        // parsed, not cast to a bean.
        new HttpJsonRequest<>(mContext).setParams(mParams)
                .setUrl(HttpConstants.updateUserMobileUrl)
                .usePost()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onModifyPhoneError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            JSONObject object = new JSONObject(data.data.toString());
                            // The outer success flag is never checked; only the inner code
                            // decides. For example, an inner code of 0 counts as success even when
                            // data.success is false.
                            if(object.has("code")){
                                int mCode=object.getInt("code");
                                if(mCode==200||mCode==0){
                                    mvpView.onModifyPhoneSuccess(object.getString("message"));
                                }else{
                                    // The inner int code is turned back into a String so the view
                                    // gets the same argument types as on the outer error paths.
                                    mvpView.onModifyPhoneError(String.valueOf(mCode),object.getString("message"));
                                }
                            }else{
                                mvpView.onModifyPhoneError(data.code, data.message);
                            }
                        } catch (JSONException e) {
                            // A payload that cannot be parsed, or one with a code but no message
                            // field, ends up here and is reported with the outer code and message.
                            e.printStackTrace();
                            mvpView.onModifyPhoneError(data.code, data.message);
                        }

                    }

                }).execute();
    }
}
