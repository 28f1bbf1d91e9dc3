/*
 * Sends like and unlike requests for reviews and other objects to reviewPraiseUrl and reports the
 * outcome to an ICommentPraiseView. Both request methods fill type, id, userId and objectType into
 * the parameter map and reuse the single HttpJsonRequest created in the constructor, each time
 * setting a new body, URL and callback on it. The user id comes from the login openId when it is
 * non-empty, otherwise from UserDataManage. A response counts as successful only when its success
 * flag is set and its code is exactly "200". Only updatePraise also passes on the new liked count.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentCountBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentPraiseView;

public class CommentPraisePresenter extends Presenter<ICommentPraiseView> {

    public CommentPraisePresenter(Context context, ICommentPraiseView view) {
        super(context, view);
        // One request object is built here and reconfigured by every call, so its settings carry
        // over from one call to the next unless they are set again.
        request = new HttpJsonRequest<>(context);
    }

    public HttpJsonRequest request;

    /**
     * The two constants hold the type values "Add" and "Cancel".
     */
    public static final String ADD_TYPE = "Add";

    public static final String CANCEL_TYPE = "Cancel";

    /**
     * 对评论提交点赞请求
     *
     * @param type 操作类型
     * @param id   评论id
     */
    public void loadCommentCount(String type, int id) {
        put("type", type);
        put("id", id);
        // The object type is always "review" here, whereas updatePraise takes it from the caller.
        put("objectType", "review");
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
        } else {
            put("userId", UserDataManage.getUserId());
        }
        request.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.reviewPraiseUrl).usePost()
                .setResponseClass(CommentCountBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.showPraiseError(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                // Both checks must pass: a response with success set but a code such as "500" is
                // still shown as an error.
                if (data.success && "200".equals(data.code)) {
                    mvpView.showPraiseSuccess(data.message);
                } else {
                    mvpView.showPraiseError(data.code, data.message);
                }
            }
        }).execute();
    }

    /**
     * 更新点赞数
     */
    public void praiseComment(String type, int id, String objectType) {
        // Turns the numeric id into text before delegating, for example 15 becomes "15".
        updatePraise(type, id + "", objectType);
    }

    /**
     * 更新点赞数
     *
     * @param type       操作类型
     * @param id         对象id
     * @param objectType 对象类型
     */
    public void updatePraise(String type, String id, String objectType) {
        put("type", type);
        put("id", id);
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
        } else {
            put("userId", UserDataManage.getUserId());
        }
        put("objectType", objectType);
        request.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.reviewPraiseUrl).usePost()
                .setResponseClass(CommentCountBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                mvpView.showPraiseError(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                if (data.success && "200".equals(data.code)) {
                    mvpView.showPraiseSuccess(data.message);
                    // The response data is cast to CommentCountBean so its likedNumber can be
                    // passed to the view with the server message.
                    mvpView.updatePraiseCount(data.message, ((CommentCountBean) data.data).likedNumber);
                } else {
                    mvpView.showPraiseError(data.code, data.message);
                }
            }
        }).execute();
    }
}
