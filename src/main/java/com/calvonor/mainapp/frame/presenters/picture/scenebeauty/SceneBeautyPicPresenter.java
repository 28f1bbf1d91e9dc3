/*
 * Requests one page of a scene photo list from the address built by setUrl and reports the result
 * to an ISceneBeautyPicView. One HttpJsonRequest created in the constructor is reused by every
 * loadPage call. url stays null until setUrl runs, so setUrl must be called first. Each request
 * that is sent reaches onLoadComplete on both the success and failure paths.
 */
package com.calvonor.mainapp.frame.presenters.picture.scenebeauty;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.photo.SceneBeautyListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.picture.scenebeauty.view.ISceneBeautyPicView;

/***
 *场景美照 列表
 *
 */
public class SceneBeautyPicPresenter extends Presenter<ISceneBeautyPicView> {

    public HttpJsonRequest request;

    public SceneBeautyPicPresenter(Context mContext, ISceneBeautyPicView mvpView) {
        super(mContext, mvpView);
        request = new HttpJsonRequest(mContext);
    }

    /**
     * Fixed page size, sent as the limit parameter with every page request.
     */
    public static final int pageSize = 30;
    public String url;

    public void setUrl(String url) {
        // Appends the given suffix to sceneBeautifulPictureUrl; for example, "x" yields that base
        // followed by "x".
        this.url = HttpConstants.sceneBeautifulPictureUrl + url;
    }

    public void loadPage(final int page) {
        // Pages start at 1, so a page of 0 or below returns with no request and no view callback.
        if (page < 1) return;
        // The parameter map is cleared first, so a request for page 2 sends only page=2 and
        // limit=30.
        getmParams().clear();
        put("page", page);
        put("limit", pageSize);

        request.setParams(mParams).setUrl(url).prepare().setResponseClass(SceneBeautyListBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        mvpView.onLoadComplete();
                        mvpView.onFailure(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        if (data.data != null) {

                            // This cast relies on the setResponseClass(SceneBeautyListBean.class)
                            // call made above.
                            SceneBeautyListBean listBean = (SceneBeautyListBean) data.data;
                            mvpView.onDataLoaded(listBean);
                        } else {
                            mvpView.onFailure(data.code, data.message);
                        }
                        mvpView.onLoadComplete();
                    }
                }).execute();
    }
}
