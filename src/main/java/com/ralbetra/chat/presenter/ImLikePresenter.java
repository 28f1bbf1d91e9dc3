/*
 * Posts like or unlike requests and like-status queries, with each response deserialized into
 * ChatLikeBean, and reports to an IImLikePresenter view. Both methods reuse one NetworkRequest and
 * show a loading indicator. A successful like goes to onLikeSuccess and a successful query to
 * onQueryLikeSuccess, but failures from both go to onLikeFailure.
 */
package com.ralbetra.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbetra.chat.Constant.ApiConstants;
import com.ralbetra.chat.bean.ChatLikeBean;
import com.ralbetra.chat.presenter.IPresenter.IImLikePresenter;
import com.crs.lib.network.callback.HttpResponse;
import com.crs.lib.network.callback.NetworkCallback;
import com.crs.lib.network.request.NetworkRequest;
import com.calvonor.middlelib.frame.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ImLikePresenter extends BasePresenter<IImLikePresenter> {

    private final NetworkRequest request;


    public ImLikePresenter(Context context, IImLikePresenter imLoginView) {
        super(context, imLoginView);
        request = new NetworkRequest<>(context);
    }

    /**
     * flag is "Add" or "Cancel" as chosen by ChatPageRequestManager.sendLikeRequest; objectType is
     * always "liked_guid".
     */
    public void like(String flag,String id,String userId) {
        Map<String ,Object> map = new HashMap<>();
        map.put("type", flag);
        map.put("id", id);
        map.put("userId", userId);
        map.put("objectType", "liked_guid");
        request.setShowLoading(true).setUrl(ApiConstants.LIKE).setParams(map).setResponseClass(ChatLikeBean.class).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!TextUtils.isEmpty(response.code)&& "200".equals(response.code)) {
                    ChatLikeBean like = (ChatLikeBean) response.data;
                    // A "200" response with no data is still reported as a failure, using a fixed
                    // message.
                    if(like!=null){
                        mvpView.onLikeSuccess(like);
                    }else{
                        mvpView.onLikeFailure("数据不存在");
                    }
                } else {
                    // The response code string itself becomes the failure text.
                    mvpView.onLikeFailure(response.code);
                }
            }
            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onLikeFailure(response.message);
            }
        }).execute();
    }
    public void querylike(String id,String userId){
        Map<String ,Object> map = new HashMap<>();
        map.put("id", id);
        map.put("userId", userId);
        // Here "liked_guid" is sent under "type", the key that like uses for its Add or Cancel
        // flag.
        map.put("type", "liked_guid");
        request.setShowLoading(true).setParams(map).setUrl(ApiConstants.LIKE_COUNT).setResponseClass(ChatLikeBean.class).usePost().setCallback(new NetworkCallback() {
            @Override
            public void onSuccess(HttpResponse response) {
                if (!TextUtils.isEmpty(response.code)&& "200".equals(response.code)) {
                    ChatLikeBean like = (ChatLikeBean) response.data;
                    if (like!= null) {
                        mvpView.onQueryLikeSuccess(like);
                    } else {
                        // Query failures share onLikeFailure with like failures.
                        mvpView.onLikeFailure("数据不存在");
                    }
                } else {
                    mvpView.onLikeFailure(response.code);
                }
            }
            @Override
            public void onFailure(HttpResponse response) {
                mvpView.onLikeFailure(response.message);
            }
        }).execute();
    }
}
