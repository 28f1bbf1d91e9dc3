/*
 * Posts a delete request for one push message id and reports only a yes or no result to the view.
 */
package com.calvonor.mainapp.frame.presenter.message.system;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.message.system.view.MessageDeleteView;

/**
 * Deletes one push message by id; an empty id is not sent and counts as a failure.
 */
public class MessageDeletePresenter extends Presenter<MessageDeleteView> {

    public MessageDeletePresenter(Context context, MessageDeleteView view) {
        super(context, view);
    }

    public void delete(String id) {
        // A null or empty id is answered at once with false, and no request is made.
        if (TextUtils.isEmpty(id)) {
            mvpView.onDeleteResult(false);
            return;
        }
        getmParams().clear();
        put("id", id);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.deleteMessageUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // Any successful reply counts as deleted; the reply body is not read.
                        mvpView.onDeleteResult(true);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // A network error and a server refusal both arrive as the same plain
                        // false.
                        mvpView.onDeleteResult(false);
                    }
                }).execute();
    }
}
