/*
 * Loads one fixed batch of system messages: category "0", page 1, 50 rows. There is no paging
 * after that batch; the view receives the rows as an ArrayList, or the error.
 */
package com.calvonor.mainapp.frame.presenter.message.system;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgNewBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.message.system.view.SystemMsgView;

import java.util.ArrayList;

/**
 * The system messages (category "0") of the user, latest 50.
 */
public class SystemMsgPresenter extends Presenter<SystemMsgView> {

    public SystemMsgPresenter(Context context, SystemMsgView view) {
        super(context, view);
    }

    /**
     * The parameter map is shared through the Presenter base, so it is cleared before the fixed
     * values are set.
     */
    public void loadData() {
        getmParams().clear();
        put("category", "0");
        put("pageNo", 1);
        put("pageSize", 50);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.pushReportsUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The string reply is parsed into SystemMsgNewBean rows, which are then
                        // copied into the ArrayList that the view expects.
                        mvpView.onListLoaded(new ArrayList<>(ResponseReader.list(data, SystemMsgNewBean.class)));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadError(code, message);
                    }
                }).execute();
    }
}
