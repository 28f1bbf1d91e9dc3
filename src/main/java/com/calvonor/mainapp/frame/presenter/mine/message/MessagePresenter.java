/*
 * Fetches the message front page info with a GET that skips the cache and has no parameters set.
 * ResponseReader.list reads a list of FrontInfoBean from the payload, and the view receives it
 * unchecked. Failures carry the server's code and message.
 */
package com.calvonor.mainapp.frame.presenter.mine.message;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.system.FrontInfoBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.ApiCallback;
import com.calvonor.mainapp.frame.presenter.ResponseReader;
import com.calvonor.mainapp.frame.presenter.mine.message.view.MessageView;

/**
 * The latest message of each category (front page info of the push messages).
 */
public class MessagePresenter extends Presenter<MessageView> {

    public MessagePresenter(Context context, MessageView view) {
        super(context, view);
    }

    public void loadFrontInfo() {
        // Built without setParams, so this method attaches no query values.
        new HttpJsonRequest<FrontInfoBean>(mContext)
                .setUrl(HttpConstants.frontPageInfoUrl)
                .useGet()
                .setBypassCache(true)
                .setResponseClass(FrontInfoBean.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        mvpView.onFrontInfoLoaded(ResponseReader.list(data, FrontInfoBean.class));
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // MessageView takes the message first and the code second, the reverse of
                        // the callback's order.
                        mvpView.onLoadFailed(message, code);
                    }
                }).execute();
    }
}
