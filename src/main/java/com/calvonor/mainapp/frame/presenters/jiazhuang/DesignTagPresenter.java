/*
 * Loads the list of article category tags in a single GET request and hands either the parsed list
 * or an error message to a general-purpose view. A transport failure, an unusable reply, and any
 * exception thrown while checking or casting the reply all end in onError. Only the message is
 * sent to the view; the response code is dropped.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.guide.ArticleTagsBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.view.GeneralView;

import java.util.List;

/**
 * 标签加载
 */

public class DesignTagPresenter extends Presenter<GeneralView> {
    /**
     * Created once in the constructor and reused each time loadArticleTags runs.
     */
    HttpJsonRequest httpRequest;

    public DesignTagPresenter(Context context, GeneralView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest(context);
    }

    public void loadArticleTags() {
        httpRequest.setUrl(HttpConstants.atlasCategoryTagsUrl)
                .setResponseClass(ArticleTagsBean.class)
                .useGet()
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onError(responseData.message);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        try {
                            // A reply is used only when it is flagged successful, has code "200"
                            // and carries non-null data; any other reply goes to onError.
                            if (responseData.success && responseData.code.equals("200") && responseData.data != null) {
                                // The unchecked generic cast checks only that the data is a List
                                // at runtime. A non-list value throws here and is caught below.
                                List<ArticleTagsBean> bean = (List<ArticleTagsBean>) responseData.data;
                                mvpView.onSuccess(bean);
                            } else {
                                mvpView.onError(responseData.message);
                            }
                        } catch (Exception e) {
                            // This catch also covers a null code, which makes the equals call
                            // above throw, so the view still gets onError rather than the app
                            // crashing.
                            e.printStackTrace();
                            mvpView.onError(responseData.message);
                        }
                    }
                }).execute();
    }
}
