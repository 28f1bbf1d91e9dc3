/*
 * Fetches the decoration home page content for the user's city with a GET and hands the parsed
 * JzHomeDecorationBean to the view. The single HttpJsonRequest built in the constructor is reused
 * on every call. The view's refresh indicator is stopped before any data, empty or error state is
 * shown.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.view.IMvpView;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecorationBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;

/**
 * 首页查询首页cms
 */

public class JzDecoHomeCmsPresenter extends Presenter<IMvpView<JzHomeDecorationBean>> {
    public HttpJsonRequest request;

    public JzDecoHomeCmsPresenter(Context context, IMvpView<JzHomeDecorationBean> mvpView) {
        super(context, mvpView);
        // The request is created once, so each loadHomeCms call reconfigures and re-executes the
        // same object.
        request = new HttpJsonRequest(context);
    }

    public void loadHomeCms() {
        put("cityCode", LoginBlock.getCityCode());
        request.setUrl(HttpConstants.decorationIndexUrl).setResponseClass(JzHomeDecorationBean.class)
                .setParams(mParams).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                ((IMvpView) mvpView).refreshComplete();
                ((IMvpView) mvpView).loadError(responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                ((IMvpView) mvpView).refreshComplete();
                // Any response that is not code "200" with data is shown as the empty state with
                // the server message, not as an error.
                if (responseData != null && "200".equals(responseData.code) && responseData.data != null) {
                    ((IMvpView) mvpView).setData((JzHomeDecorationBean) responseData.data);
                } else {
                    ((IMvpView) mvpView).onEmpty(responseData.message);
                }
            }
        }).execute();
    }
}
