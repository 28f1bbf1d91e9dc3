/*
 * Fetches one design sketch's details from the server and passes the result to the sketch-detail
 * view. Both loaders send a GET request through the same HttpJsonRequest, which is created once in
 * the constructor, and ask for a SketchDetailBean response. A response counts as usable only when
 * it is flagged successful, has code "200" and carries data; anything else, including a transport
 * failure, goes to onFailure with the server's message and code.
 */
package com.calvonor.mainapp.frame.presenters.jiazhuang;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.design.decorationcotent.SketchDetailBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.jiazhuang.view.ISketchDetailView;

public class DesignSketchDetailPresenter extends Presenter<ISketchDetailView> {
    /**
     * Created once and reused by both loaders, so each call reconfigures the URL, method, response
     * class and callback before it runs.
     */
    private HttpJsonRequest<SketchDetailBean> httpRequest;

    public DesignSketchDetailPresenter(Context context, ISketchDetailView mvpView) {
        super(context, mvpView);
        httpRequest = new HttpJsonRequest<>(context);
    }

    /**
     * 效果图详情
     */
    public void loadSketchDetail(int id) {
        // The id is appended straight to the base URL as a path suffix, so for id 42 the request
        // goes to atlasDetailByIdUrl followed by "42", with no query parameters.
        String url = HttpConstants.atlasDetailByIdUrl + id;
        httpRequest
                .setUrl(url)
                .useGet()
                .setResponseClass(SketchDetailBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData responseData) {
                        mvpView.onFailure(responseData.message, responseData.code);
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // A reply flagged successful can still be sent to onFailure: for example,
                        // success with code "500", or code "200" with null data.
                        if (responseData.success && responseData.code.equals("200") && responseData.data != null) {
                            SketchDetailBean bean = (SketchDetailBean) responseData.data;
                            mvpView.setSketchDetail(bean);
                        } else {
                            mvpView.onFailure(responseData.message, responseData.code);
                        }
                    }
                }).execute();
    }

    public void loadAtlasSketch(String atlasId, int sortPosition) {
        String url = HttpConstants.atlasDetailBaseUrl;
        // These three values are stored in the presenter's shared mParams before that map is
        // passed to setParams, so the atlas id and sort position travel as query parameters.
        put("atlasId", atlasId);
        put("sortPosition", sortPosition);
        put("application", "app");
        httpRequest.setUrl(url).setParams(mParams).useGet().setResponseClass(SketchDetailBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData responseData) {
                mvpView.onFailure(responseData.message, responseData.code);
            }

            @Override
            public void onSuccess(ResponseData responseData) {
                if (responseData.success && responseData.code.equals("200") && responseData.data != null) {
                    SketchDetailBean bean = (SketchDetailBean) responseData.data;
                    mvpView.setSketchDetail(bean);
                } else {
                    mvpView.onFailure(responseData.message, responseData.code);
                }
            }
        }).execute();
    }
}
