/*
 * Sends a GET for one page of manuals and a POST that deletes a manual, each through an
 * ApiCallback that splits the answer into data or error. Both requests clear the presenter's
 * parameters first. The list answer is read as one GluideManualBean, and each request reports to
 * its own pair of view methods.
 */
package com.calvonor.mainapp.frame.mvp.shoppinglist.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.shop.GluideManualBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.shoppinglist.view.GuideManualView;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;

/**
 * Loads the user's guide manuals page by page (offset, page size) and deletes a manual by id.
 */
public class GuideManualPresenter extends Presenter<GuideManualView> {

    public GuideManualPresenter(Context context, GuideManualView view) {
        super(context, view);
    }

    public void loadManualList(int offset, int pageSize) {
        getmParams().clear();
        // offset and pageSize go to the server as given; nothing here checks that they are
        // non-negative or that offset lines up with a page boundary.
        put("offset", offset);
        put("pageSize", pageSize);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.guideManualListUrl)
                .useGet()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onManualListLoaded(ResponseReader.bean(data, GluideManualBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The success flag passed to onError is not forwarded, so the view gets
                        // only the code and message.
                        mvpView.onManualListFailed(code, message);
                    }
                }).execute();
    }

    public void deleteManual(int manualId) {
        // Clearing keeps offset and pageSize from an earlier list load out of the delete. The
        // manual id travels in the URL instead, so id 35 makes the URL end in 35.
        getmParams().clear();
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.guideManualDeleteUrl + manualId)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onManualDeleted();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onDeleteFailed(code, message);
                    }
                }).execute();
    }
}
