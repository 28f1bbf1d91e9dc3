/*
 * Loads all of a designer's cases for one type and object with a single uncached GET and shows
 * them on a LoadMoreView. There is no paging, so after the data arrives the view is told there is
 * no more to load.
 */
package com.calvonor.mainapp.frame.presenter.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.jz.designer.JzCaseBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.middlelib.frame.view.LoadMoreView;

/**
 * The cases of a designer in one style (type id and object id of the data dictionary), in one
 * list.
 */
public class DesignerCasePresenter extends Presenter<LoadMoreView<JzCaseBean>> {

    public DesignerCasePresenter(Context context, LoadMoreView<JzCaseBean> view) {
        super(context, view);
    }

    public void loadCaseList(int designerId, int typeId, int objectId) {
        // mParams is reused by the presenter, so the previous call's keys are cleared first.
        getmParams().clear();
        put("designerId", designerId);
        put("typeId", typeId);
        put("objectId", objectId);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.caseListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The whole answer is read as a list of JzCaseBean.
                        mvpView.onLoadData(ResponseReader.list(data, JzCaseBean.class));
                        // The list is complete in one answer, so load-more is switched off and the
                        // view is told there is no more data.
                        mvpView.setHasMore(false);
                        mvpView.onNoMoreData();
                        mvpView.onLoadFinish();
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // On error, and on success, onLoadFinish is the last call the view
                        // receives.
                        mvpView.onLoadError();
                        mvpView.onLoadFinish();
                    }
                }).execute();
    }
}
