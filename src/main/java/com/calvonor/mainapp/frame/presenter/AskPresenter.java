/*
 * Sends a question as a POST and reports through AskView: onSuccess when the answer passes
 * ApiCallback's check, otherwise onFailure with the answer's code and message.
 */
package com.calvonor.mainapp.frame.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.callback.AskView;

/**
 * Asks a decoration question (title, content, up to three comma-separated tags).
 */
public class AskPresenter extends Presenter<AskView> {

    public AskPresenter(Context context, AskView view) {
        super(context, view);
    }

    public void submitQuestion(String title, String content, String tags) {
        // Clears parameters left from an earlier call so only this question's fields are sent.
        getmParams().clear();
        // The asking type is fixed at 1 for this request.
        put("askingType", 1);
        put("title", title);
        put("content", content);
        put("tags", tags);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.askingAddUrl)
                .usePost()
                .setParams(mParams)
                .setResponseClass(String.class)
                .setCallback(new ApiCallback() {
                    @Override
                    public void onData(Object data) {
                        // No check box started this request, so null and position 0 are passed,
                        // with "200" as the result text.
                        mvpView.onSuccess("200", null, 0);
                    }

                    @Override
                    public void onError(boolean success, String code, String message) {
                        // Also reached on a transport failure, where code and message may be null.
                        mvpView.onFailure(code, message, null);
                    }
                }).execute();
    }
}
