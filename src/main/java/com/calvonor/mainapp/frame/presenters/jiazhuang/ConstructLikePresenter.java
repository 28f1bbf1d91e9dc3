/*
 * Toggles a like through a GET request and reports the new state for one list position back to the
 * view. likeState is the current state: 1 sends option -1 and any other value sends option 1. On
 * success the view receives the opposite of the current state, with the same pos. Transport
 * failures, unsuccessful responses and exceptions all call showLoading.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.IConstructLikeView;

/**
 * @Desc: 点赞的mvp层
 */
public class ConstructLikePresenter extends Presenter<IConstructLikeView> {
    public HttpRequest httpRequest;

    public ConstructLikePresenter(Context context, IConstructLikeView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void like(String id, int likeState, int pos) {
        put("id", id);
        put("option", likeState == 1 ? -1 : 1);
        put("type", 2);
        httpRequest.setParams(mParams).setUrl(HttpConstants.constructLikeUrl).setResponseClass(Object.class).useGet().setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                try {
                    if (responseData.success) {
                        // pos is passed through unchanged so the view can update the matching row.
                        mvpView.setLoadState(likeState == 1 ? false : true, pos);
                    } else {
                        mvpView.showLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mvpView.showLoading();
                }
            }
        }).execute();
    }
}
