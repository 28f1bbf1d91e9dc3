/*
 * Fetches the state of the member tasks as a raw string, with the cache bypassed, and passes it to
 * a TaskView. Parsing is left to the view; failures pass through with their success flag, code and
 * message.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.TaskView;

/**
 * The state of the member tasks, for the tasks section of the member centre.
 */
public class TaskPresenter extends Presenter<TaskView> {

    public TaskPresenter(Context context, TaskView view) {
        super(context, view);
    }

    public void load() {
        getmParams().clear();
        // The response class is String, so the reply is not mapped to a bean here.
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.vipTaskStatusUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // data is turned into text with toString; a null reply reaches the view as
                        // null rather than as the text null.
                        mvpView.onTaskStatusSuccess(data != null ? data.toString() : null);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        mvpView.onTaskStatusError(success, code, message);
                    }
                }).execute();
    }
}
