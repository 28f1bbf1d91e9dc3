/*
 * Asks the server, by GET, whether an account identifier exists, and turns the reply into one of
 * three view callbacks. An existing account gets onCheckAccountMessage with an empty string, and a
 * missing one gets onCheckAccountError with a fixed error text. Network failures, unsuccessful
 * responses and any exception while reading the bean all go to onCheckAccountResult with the
 * response code and message.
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
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.bean.login.CheckAccountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.user.view.ICheckAccountView;

public class CheckAccountPresenter extends Presenter<ICheckAccountView> {
    /**
     * Built once in the constructor and reused for each checkAccount call.
     */
    public HttpRequest request;

    public CheckAccountPresenter(Context mContext, ICheckAccountView mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest<>(mContext);
    }


    /**
     * 检测账户
     *
     * @param account
     */
    public void checkAccount(final String account) {
        UserCallback callback = new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.onCheckAccountResult(data.code,data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                // The try covers a missing or mistyped bean. A null data.data makes bean.exist
                // throw, and a wrong type makes the cast throw; both are caught and reported
                // through onCheckAccountResult.
                try {
                    if (data.success) {
                        CheckAccountBean bean = (CheckAccountBean) data.data;
                        if (bean.exist) {
                            mvpView.onCheckAccountMessage("");
                        } else {
                            mvpView.onCheckAccountError("用户名或密码错误");
                        }
                    } else {
                        mvpView.onCheckAccountResult(data.code,data.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mvpView.onCheckAccountResult(data.code,data.message);
                }
            }
        };

        // Unlike the other presenters here, this one adds its keys without clearing the parameters
        // first.
        put("appId", GlobalConstants.HX_APPID);
        put("identifier", account);
        put("appVersion", DeviceUtil.getVersionCode(mContext));
        // deviceId is added with no emptiness check.
        put("deviceId", UserDataManage.getDeviceId());
        request.setParams(mParams)
                .setUrl(HttpConstants.existUserUrl)
                .setResponseClass(CheckAccountBean.class)
                .useGet()
                .setCallback(callback)
                .execute();
    }
}
