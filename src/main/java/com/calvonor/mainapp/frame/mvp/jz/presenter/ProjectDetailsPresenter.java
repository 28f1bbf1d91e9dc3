/*
 * Fetches one construction project's details with a GET whose projectId is passed through mParams,
 * bypassing the cache. An answer that ResponseReader cannot turn into a ProjectDetailsBean goes to
 * onEmpty, a readable one goes to onSuccess, and an error goes to onError with the message only.
 */
package com.calvonor.mainapp.frame.mvp.jz.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.seneschal.ProjectDetailsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.callback.DataCallback;

/**
 * Loads one construction project's inspection details and their tracking records
 * (constructionProjectUrl); the screen gets a ProjectDetailsBean.
 */
public class ProjectDetailsPresenter extends Presenter<DataCallback> {

    public ProjectDetailsPresenter(Context context, DataCallback callback) {
        super(context, callback);
    }

    public void requestDetails(int projectId) {
        // Clears the shared mParams so the GET carries projectId alone.
        getmParams().clear();
        put("projectId", projectId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.constructionProjectUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        ProjectDetailsBean bean = ResponseReader.bean(data, ProjectDetailsBean.class);
                        // A success with no readable bean is shown as empty, not as an error.
                        if (bean == null) {
                            mvpView.onEmpty();
                        } else {
                            mvpView.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onError(message);
                    }
                }).execute();
    }
}
