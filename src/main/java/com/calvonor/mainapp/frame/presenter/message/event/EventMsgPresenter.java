/*
 * Loads one fixed batch of activity messages: category "2", page 1, 50 rows. There is no paging
 * after that batch; the view receives the rows as an ArrayList, or the error.
 */
package com.calvonor.mainapp.frame.presenter.message.event;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.system.SystemMsgBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.message.event.view.EventMsgView;

import java.util.ArrayList;

/**
 * The activity messages (category "2") of the user, latest 50.
 */
public class EventMsgPresenter extends Presenter<EventMsgView> {

    public EventMsgPresenter(Context context, EventMsgView view) {
        super(context, view);
    }

    public void loadData() {
        // Clearing the shared parameter map first stops keys from an earlier request being sent
        // again.
        getmParams().clear();
        put("category", "2");
        put("pageNo", 1);
        put("pageSize", 50);
        // The reply is read as a plain string and parsed into SystemMsgBean rows in onData.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.pushReportsUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // The rows are copied into a new ArrayList because the view's method
                        // accepts only an ArrayList.
                        mvpView.onListLoaded(new ArrayList<>(ResponseReader.list(data, SystemMsgBean.class)));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onLoadError(code, message);
                    }
                }).execute();
    }
}
