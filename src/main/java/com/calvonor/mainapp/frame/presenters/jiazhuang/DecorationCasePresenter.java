/*
 * Loads the decoration case index with a GET that sends no parameters and passes the parsed
 * DecorationCaseBean to the view. Only a response with the success flag, code "200" and non-null
 * data reaches setDecorationCase; every other outcome calls showError. showError here takes the
 * message first and the code second, the reverse of the order used by the label list presenter.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.DecorationCaseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IDecorationCaseView;

/**
 * @Desc: 获取案例mvp层
 */

public class DecorationCasePresenter extends Presenter<IDecorationCaseView> {
    public HttpJsonRequest httpRequest;

    public DecorationCasePresenter(Context context, IDecorationCaseView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void loadCases() {
        httpRequest.setUrl(HttpConstants.caseIndexUrl).useGet().setResponseClass(DecorationCaseBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showError(responseData.message, responseData.code);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && responseData.code.equals("200")) {
                    // The data here is a single object, parsed according to the response class set
                    // on the request, not a list.
                    DecorationCaseBean caseBean = (DecorationCaseBean)  responseData.data;
                    if(caseBean!=null){
                        mvpView.setDecorationCase(caseBean);
                    }else{
                        mvpView.showError(responseData.message, responseData.code);
                    }
                } else {
                    mvpView.showError(responseData.message, responseData.code);
                }

            }
        }).execute();
    }
}
