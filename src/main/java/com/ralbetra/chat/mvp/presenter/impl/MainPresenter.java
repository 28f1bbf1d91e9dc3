/*
 * Sends IM login requests to the model under an event flag and receives load results through the
 * listener callbacks it implements. On a success whose flag matches the login event, the result is
 * cast to LoginImBean and passed to the view. Because one object can serve several requests,
 * onSuccess tells them apart by the flag value sent with each request.
 */
package com.ralbetra.chat.mvp.presenter.impl;

import com.ralbetra.chat.bean.LoginImBean;
import com.ralbetra.chat.listeners.base.BaseMultiLoadedListener;
import com.ralbetra.chat.mvp.model.IMainModel;
import com.ralbetra.chat.mvp.presenter.IMainPresenter;
import com.ralbetra.chat.mvp.view.IMainView;

import java.util.Map;

public class MainPresenter implements BaseMultiLoadedListener,IMainPresenter {
    private IMainView view;
    private IMainModel model ;
    /**
     * Sent with the login request so onSuccess can pick the matching branch.
     */
    private static final int EVENT_LOGINIM = 0;
    public MainPresenter(IMainView view) {

        this.view = view;
    }

    @Override
    public void requestLoginIm(Map params) {
        model.requestLoginIm(EVENT_LOGINIM, params);
    }

    @Override
    public void onSuccess(int flag, Object obj) {
        switch (flag) {
            case EVENT_LOGINIM:
                // The cast assumes the login event always reports a LoginImBean.
                view.showLoginIm((LoginImBean) obj);
                break;
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onException(String msg) {

    }

}
