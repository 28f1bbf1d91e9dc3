/*
 * Handles login: requesting an SMS code, signing in with mobile number, code and role, and
 * reloading the user's info by the stored openId. Each successful user response is copied into
 * LoginBlock's static user fields. The sign-in response headers are saved through the application
 * before the callback runs. Later calls such as loadUserInfo depend on the openId that a sign-in
 * left in LoginBlock. login and sendSmsCode notify their listener only on success, while
 * loadUserInfo also reports failures and errors.
 */
package com.calvonor.content.handler.presenter.mine;

import com.google.gson.JsonObject;
import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.OnActionListener;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.repository.framework.Repository;
import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.utils.http.IHeaderListener;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.content.app.business.mine.onResultListener;
import com.calvonor.content.handler.vm.login.LoginViewModel;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.interaction.ContentInteraction;
import com.calvonor.content.repository.interaction.LoginInteraction;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends Presenter<LoginViewModel> {

    private LoginInteraction loginInteraction;
    private ContentInteraction contentInteraction;

    public LoginPresenter() {
        loginInteraction = Repository.getInteraction(LoginInteraction.class);
        contentInteraction = Repository.getInteraction(ContentInteraction.class);
    }

    /**
     * 登录
     */
    public void login(Object tag, String mobile, String smsCode,int relRoleType,final OnActionListener listener) {
        //手机号，验证码
        JsonObject json = new JsonObject();
        json.addProperty("mobile", mobile);
        json.addProperty("smsCode", smsCode);
        json.addProperty("relRoleType", relRoleType);

        // The header listener passes the sign-in response headers to the application to store,
        // separate from the body callback.
        loginInteraction.signInShortcut(tag, json, UserInfoBean.class, new IHeaderListener() {
            @Override
            public void onHeaders(Map<String, String> headers) {
                XFoundation.getApplication().saveHeaders(headers);
            }
        }, new DefaultCallback<UserInfoBean>(this) {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // A null body skips storing the user but still notifies the listener and refreshes
                // the UI.
                if (userInfoBean != null) {
                    LoginBlock.setUserInfo(userInfoBean);
                    LoginBlock.setOpenId(userInfoBean.getOpenId());
                    LoginBlock.setUserRole(userInfoBean.getRelRoleType());
                    LoginBlock.setUserMobile(userInfoBean.getMobile());

                    // The server flag getIsNew equal to 1 marks a new user in the view model, for
                    // example so the screen can route them differently.
                    getViewModel().setNew(1 == userInfoBean.getIsNew());


                    // The device is registered with the new openId only after LoginBlock holds the
                    // user's details.
                    LoginBlock.registerDevice(userInfoBean.getOpenId());
                }

                if (null != listener) {
                    listener.onSuccess();
                }

                refreshUI();
            }
        });
    }

    /**
     * 请求发送验证码
     */
    public void sendSmsCode(Object tag, String mobile, final OnActionListener listener) {
        //手机号，短信模板id，应用类型
        JsonObject json = new JsonObject();
        json.addProperty("mobile", mobile);
        json.addProperty("smsTemplateId", "10000");
        json.addProperty("applicationType", "0");
        // Only success is handled here, so failures fall to DefaultCallback's default handling and
        // the listener is not called.
        loginInteraction.requestSmsCode(tag, json, SimpleBean.class, new DefaultCallback<SimpleBean>(this) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                super.onSuccess(simpleBean);
                if (null != listener) {
                    listener.onSuccess();
                }

                refreshUI();
            }
        });
    }

    /**
     * 根据用户openId获取业主信息
     */
    public void loadUserInfo(Object tag,final onResultListener resultListener) {
        Map<String,String> data = new HashMap<>();
        // Reads the openId saved by an earlier sign-in or user-info load; the request is sent with
        // whatever value LoginBlock holds.
        data.put("userOpenId",LoginBlock.getOpenId());

        contentInteraction.getUserInfo(tag, data, UserInfoBean.class, new DefaultCallback<UserInfoBean>(this) {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // Refreshes the same LoginBlock fields that login sets, except the new-user flag
                // and device registration.
                if (userInfoBean != null) {
                    LoginBlock.setUserInfo(userInfoBean);
                    LoginBlock.setOpenId(userInfoBean.getOpenId());
                    LoginBlock.setUserRole(userInfoBean.getRelRoleType());
                    LoginBlock.setUserMobile(userInfoBean.getMobile());
                }

                if (resultListener!=null){
                    resultListener.onSuccess();
                }

                refreshUI();
            }

            // Both a failure response and an error are reported as resultListener.onFailure, so
            // callers cannot tell the two apart.
            @Override
            public void onFailure(SimpleBean simpleBean) {
                super.onFailure(simpleBean);
                if (resultListener!=null){
                    resultListener.onFailure();
                }
            }

            @Override
            public void onError(SimpleBean simpleBean) {
                super.onError(simpleBean);
                if (resultListener!=null){
                    resultListener.onFailure();
                }
            }
        });
    }
}
