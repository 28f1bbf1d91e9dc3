/*
 * Fetches the member task list for the upgrade guide, with the cache bypassed. It reports to a
 * VipTaskView: the parsed rows on success, the error details otherwise.
 */
package com.calvonor.mainapp.frame.presenter.mine.vip;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.vip.VipTaskBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.vip.view.VipTaskView;

/**
 * The member tasks (upgrade guide) with their state.
 */
public class VipTaskPresenter extends Presenter<VipTaskView> {

    public VipTaskPresenter(Context context, VipTaskView view) {
        super(context, view);
    }

    public void loadTasks() {
        getmParams().clear();
        new HttpJsonRequest<VipTaskBean>(mContext)
                .setUrl(HttpConstants.vipTaskListUrl)
                .useGet()
                .setBypassCache(true)
                .setParams(mParams)
                .setResponseClass(VipTaskBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Rows are parsed into VipTaskBean objects by ResponseReader; the whole
                        // list goes to the view in one call.
                        mvpView.onTasksLoaded(ResponseReader.list(data, VipTaskBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // The success flag, code and message are passed through unchanged.
                        mvpView.onLoadError(success, code, message);
                    }
                }).execute();
    }
}
