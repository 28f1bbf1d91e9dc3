package com.calvonor.mainapp.frame.mvp.presenter;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.mvp.view.AskView;

/**
 * Saves the tags chosen for a question (askingUpdateUrl). On success the view gets the answer's
 * code ("200"), on a refusal the code and message, and onError when the server was not reached.
 */
public class QuestionUpdater extends Presenter<AskView> {

    public QuestionUpdater(Context context, AskView view) {
        super(context, view);
    }

    /**
     * @param questionId the question
     * @param tags       the chosen tags, comma separated
     */
    public void update(int questionId, String tags) {
        getmParams().clear();
        put("id", questionId);
        put("tags", tags);
        new HttpJsonRequest<String>(mContext)
                .setUrl(HttpConstants.askingUpdateUrl)
                .useGet()
                .setParams(mParams)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data)) {
                            mvpView.onSuccess(data.code, null, 0);
                        } else {
                            mvpView.onFailure(data.code, data.message, null);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onError();
                    }
                }).execute();
    }
}
