/*
 * Fetches the home decoration data with one GET request and sends the outcome to the view. A "415"
 * code only turns loading off, a "200" code with a parsed JzHomeDecoBean is shown, and every other
 * result ends in an error callback.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.LogUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IJzDecorationView;

public class JzDecorationPresenter extends Presenter<IJzDecorationView> {

    public JzDecorationPresenter(Context context, IJzDecorationView mvpView) {
        super(context, mvpView);
    }

    public void loadHomeDecoration(){
        LogUtil.e(HttpConstants.decorateIndexUrl);
        new HttpJsonRequest(mContext).setUrl(HttpConstants.decorateIndexUrl).useGet().setResponseClass(JzHomeDecoBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onError(responseData.message, responseData.code);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                JzHomeDecoBean jzHomeDecoBean = null;
                if (responseData != null) {
                    // A "415" code returns early after setLoading(false), so neither setHomeDeco
                    // nor onError is reached for it.
                    if ("415".equals(responseData.code)) {
                        mvpView.setLoading(false);
                        return;
                    } else {
                        if ("200".equals(responseData.code)) {
                            // The cast relies on setResponseClass(JzHomeDecoBean.class) above;
                            // codes other than 200 and 415 leave the bean null.
                            jzHomeDecoBean =  (JzHomeDecoBean) responseData.data;
                            mvpView.setLoading(true);
                        }
                    }
                }
                if (jzHomeDecoBean != null) {
                    mvpView.setHomeDeco(jzHomeDecoBean);
                } else {
                    // Reached whenever the bean is null, including a 200 code whose data was null
                    // after setLoading(true); a null response reports an empty message with code
                    // "500".
                    mvpView.onError(responseData != null ? responseData.message : "", responseData != null ? responseData.code : "500");
                }
            }
        }).execute();
    }
}
