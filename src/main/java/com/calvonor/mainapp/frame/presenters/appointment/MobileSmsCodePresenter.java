/*
 * Drives SMS verification. requestSmsCode sends a GET with the mobile number in the path, and
 * verifySmsCode posts the number and the typed code to be checked. Both requests show a progress
 * dialog and dismiss it in each outcome callback before anything else is reported. Replies that
 * are unsuccessful or carry a code other than "200" are sent to loadError. The send request's
 * callbacks toggle the view's SMS input, and a passed verification resets the view's countdown.
 */
package com.calvonor.mainapp.frame.presenters.appointment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.appointment.IMobileSmsCode;

public class MobileSmsCodePresenter extends Presenter<IMobileSmsCode> {

    public MobileSmsCodePresenter(Context context, IMobileSmsCode view) {
        super(context, view);
    }

    /**
     * 发送短信验证码
     */
    public void requestSmsCode(String mobile) {
        // The dialog is shown here, before the request is built and executed. verifySmsCode
        // instead shows it from onStart.
        HttpRequest httpRequest = new HttpJsonRequest<>(mContext);
        mvpView.showDialog();
        // The mobile number is appended as a path segment after a slash, so this GET carries no
        // body parameters.
        httpRequest.setUrl(HttpConstants.smsSendUrl + "/" + mobile).useGet()
                .setCallback(new UserCallback() {

                    @Override
                    public void onFailure(ResponseData data) {
                        // This callback enables SMS input but still reports through loadError.
                        // onSuccess always disables the input.
                        mvpView.enableSmsInput();
                        mvpView.dismissDialog();
                        mvpView.loadError(data.code, data.message);

                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        mvpView.dismissDialog();
                        mvpView.disableSmsInput();
                        // Only a reply with success true and code "200" reaches showSmsCodeError.
                        // Success true with any other code, or success false, is reported through
                        // loadError.
                        if (data.success) {
                            if ("200".equals(data.code)) {
                                mvpView.showSmsCodeError(data.code, data.message);
                            } else {
                                mvpView.loadError(data.code, data.message);
                            }
                        } else {
                            mvpView.loadError(data.code, data.message);
                        }

                    }
                }).execute();

    }


    /**
     * 验证短信验证码
     */
    public void verifySmsCode(String mobile, String smsCode) {
        // Both values are sent as the parameters of the POST built below.
        put("mobile", mobile);
        put("code", smsCode);

        // Posts the mobile number and code and expects a plain String body. The dialog appears
        // only when the library calls onStart.
        new HttpJsonRequest<Void>(mContext)
                .setUrl(HttpConstants.smsCheckUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new UserCallback() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        mvpView.showDialog();

                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.dismissDialog();
                        mvpView.loadError(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        mvpView.dismissDialog();
                        // Verification passes only when success is true and the code is "200", and
                        // then resetSmsCountdown runs. Any other reply, for example success true
                        // with code "400", is shown through loadError with the server's code and
                        // message.
                        if (data.success) {
                            if ("200".equals(data.code)) {
                                mvpView.resetSmsCountdown();
                            } else {
                                mvpView.loadError(data.code, data.message);
                            }
                        } else {
                            mvpView.loadError(data.code, data.message);
                        }

                    }

                }).execute();
    }

}
