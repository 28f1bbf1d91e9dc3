/*
 * Fetches the label list with a single GET that sends no parameters and hands the parsed list to
 * the view. The response is accepted only when it is marked successful, carries code "200" and has
 * non-null data. Every other outcome, including a transport failure, ends in showError with the
 * response code and message.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.soul.DecLableBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IDecLableView;

import java.util.List;

/**
 * @Desc: 获取灵魂标签数据
 */

public class DecLableListPresenter extends Presenter<IDecLableView> {
    public HttpJsonRequest httpRequest;

    public DecLableListPresenter(Context context, IDecLableView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void loadLabels() {
        httpRequest.setUrl(HttpConstants.labelListUrl).useGet().setResponseClass(DecLableBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                // The code and message are passed in this order, the same order the success path
                // uses.
                mvpView.showError(responseData.code, responseData.message);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && responseData.code.equals("200")) {
                    // setResponseClass names the element type, and the data is used here as a List
                    // of that type.
                    List<DecLableBean> labelList = (List<DecLableBean>) responseData.data;
                    if (labelList != null) {
                        mvpView.setLableList(labelList);
                    } else {
                        mvpView.showError(responseData.code, responseData.message);
                    }
                } else {
                    mvpView.showError(responseData.code, responseData.message);
                }
            }
        }).execute();
    }
}
