/*
 * Loads the decoration home page for the city from UserManager.getCityCode, by GET without the
 * cache, and reports to a HomeDecorationView. A parsed JzHomeDecoBean goes to onHomeDataLoaded,
 * followed by setHasMore(false), since the home page is a single page. A null parse result fails
 * with null message and code; an error answer fails with the server's message and code.
 */
package com.calvonor.mainapp.frame.presenter.decoration;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.decoration.bean.JzHomeDecoBean;
import com.calvonor.mainapp.frame.block.UserManager;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.decoration.view.HomeDecorationView;

/**
 * The decoration home page of the user's city (one page; nothing more follows).
 */
public class HomeDecorationPresenter extends Presenter<HomeDecorationView> {

    public HomeDecorationPresenter(Context context, HomeDecorationView view) {
        super(context, view);
    }

    public void requestHomeData() {
        // Clears earlier parameters so that only the current city code is sent.
        getmParams().clear();
        put("cityCode", UserManager.getCityCode());
        new HttpJsonRequest<JzHomeDecoBean>(mContext)
                .setUrl(HttpConstants.decorationIndexUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(JzHomeDecoBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        JzHomeDecoBean bean = ResponseReader.bean(data, JzHomeDecoBean.class);
                        if (bean != null) {
                            mvpView.onHomeDataLoaded(bean);
                            // Comes after the data so the view learns right away that no further
                            // page exists and should not ask for more.
                            mvpView.setHasMore(false);
                        } else {
                            mvpView.onLoadFailed(null, null);
                        }
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Message comes first, then code, matching onLoadFailed(msg, code).
                        mvpView.onLoadFailed(message, code);
                    }
                }).execute();
    }
}
