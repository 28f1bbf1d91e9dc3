/*
 * Fetches the list of guides for a given id with a GET request and hands it to an IGuideList view.
 * The request runs only when both the id and the login openId are non-empty. The URL is built by
 * formatting likedListBySkuUrl with the id and the login user type, and the one HttpJsonRequest
 * made in the constructor is reused for each call. A successful response is passed on as a List,
 * and anything else goes to showGuideError.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;
import android.text.TextUtils;

import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.GuideBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IGuideList;

import java.util.List;

public class GuideListPresenter extends Presenter<IGuideList> {

    public GuideListPresenter(Context context, IGuideList view) {
        super(context, view);
        request = new HttpJsonRequest<>(context);
    }

    public HttpJsonRequest request;

    /**
     * 加载导购列表，未登录或 id 为空时不请求
     *
     * @param id 查询 id
     */
    public void loadGuides(String id) {
        // When either value is empty nothing is sent and no view method is called, so the view
        // gets neither a list nor an error.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(LoginBlock.getOpenId())) {
            // The format string takes the id first and the user type second.
            String url = String.format(HttpConstants.likedListBySkuUrl, id, LoginBlock.getUserType());
            request.setUrl(url).useGet().setResponseClass(GuideBean.class).setCallback(new UserCallback() {
                @Override
                public void onFailure(ResponseData data) {
                    mvpView.showGuideError(data.code, data.message);
                }

                @Override
                public void onSuccess(ResponseData data) {
                    if (data.success) {
                        // The response data is cast to a raw List.
                        mvpView.showGuideList((List) data.data);
                    } else {
                        mvpView.showGuideError(data.code, data.message);
                    }
                }
            }).execute();
        }
    }
}
