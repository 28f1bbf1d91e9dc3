/*
 * Posts a new question to HttpConstants.askingAddUrl and reports the outcome through
 * IKnowledgeAsk.onAskResult. The constructor creates the request and puts askingType 1 once. Each
 * addAsk call then adds title, content and tags and sends a POST with refresh enabled.
 */
package com.calvonor.mainapp.frame.presenters;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.library.network.request.HttpRequest;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.IKnowledgeAsk;

public class JzKnowledgeAskAdd extends Presenter<IKnowledgeAsk> {

    /**
     * This request is built once in the constructor and reconfigured on every addAsk call.
     */
    public HttpRequest request;

    public JzKnowledgeAskAdd(Context context, IKnowledgeAsk view) {
        super(context, view);
        request = new HttpJsonRequest(context);
        put("askingType", 1);
    }

    public void addAsk(String title, String content, String tags) {
        put("title", title);
        put("content", content);
        put("tags", tags);
        request.setParams(mParams)
                .setUrl(HttpConstants.askingAddUrl)
                .usePost()
                .setRefresh(true)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onAskResult(responseData.code, responseData.message, null);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (responseData.success) {
                            // On success the response data goes as a String, with null as the
                            // second argument and 0 as the third. Failures pass the code and
                            // message with null as the third argument instead.
                            mvpView.onAskResult((String) responseData.data, null, 0);
                        } else {
                            mvpView.onAskResult(responseData.code, responseData.message, null);

                        }


                    }
                }).execute();
    }
}
