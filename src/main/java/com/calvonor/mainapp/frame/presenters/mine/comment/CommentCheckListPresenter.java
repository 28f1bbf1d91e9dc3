/*
 * Loads a paged list of reviews with a POST to the review-list URL and hands the result wrapper to
 * an ICommentListView. Each entry point puts pageSize and a user id, then optionally the target
 * id, type and page number, and sends the request. pageIndex starts at 1 and advances only when a
 * reply has a non-null wrapper with data. loadMoreComments therefore asks for the page after the
 * last one received. Reviews of the three booking types are keyed by extendColumnOne instead of
 * id.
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
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

public class CommentCheckListPresenter extends Presenter<ICommentListView> {
    public int pageSize = 20;
    private int pageIndex = 1;
    private String type = HttpConstants.commentListReviewUrl;

    public CommentCheckListPresenter(Context context, ICommentListView view) {
        super(context, view);
        // The common parameters are put at construction and put again before every request, so the
        // current login state is picked up each time.
        putCommonParams();
    }

    private void putCommonParams() {
        put("pageSize", pageSize);
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());

        } else {
            // With no open id, the anonymous id is sent, so each request still carries a userId.
            put("userId", UserDataManage.getAnonymousUserId());
        }
    }

    private void requestCommentList() {
        new HttpJsonRequest<CommentListWrapperBean>(mContext)
                .setShowLoading(true)
                .setParams(mParams)
                .setUrl(HttpConstants.reviewListUrl)
                .usePost()
                .setResponseClass(CommentListWrapperBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // Transport failures go to showCommentResult, while failures reported by
                        // the server, or a missing wrapper, go to showCommentError.
                        mvpView.showCommentResult(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            if (data.success) {
                                CommentListWrapperBean wrapper = (CommentListWrapperBean) data.data;
                                if (wrapper != null && wrapper.data != null) {
                                    // The only place pageIndex grows. Example: refreshCommentList
                                    // sends page 1, a successful reply makes pageIndex 2, and the
                                    // next loadMoreComments sends page 2.
                                    pageIndex++;
                                    mvpView.showCommentList(wrapper);
                                } else {
                                    mvpView.showCommentError(data.code, data.message);
                                }
                            } else {
                                mvpView.showCommentError(data.code, data.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showCommentError(data.code, data.message);
                        }
                    }
                })
                .execute();
    }

    /**
     * Puts no page, id or type itself. It resends the values of those last put, together with the
     * current user id.
     */
    public void loadCommentList() {
        putCommonParams();
        requestCommentList();
    }

    /**
     * Resets to page 1 but keeps any id and type put earlier.
     */
    public void refreshCommentList() {
        pageIndex = 1;
        putCommonParams();
        put("page", pageIndex);
        requestCommentList();
    }

    /**
     * Starts a new search at page 1. After a successful reply, loadMoreComments continues from
     * page 2.
     */
    public void searchComments(String id, String type) {
        putCommonParams();
        if (isBookingType(type)) {
            put("extendColumnOne", id);
        } else {
            put("id", id);
        }
        pageIndex = 1;
        put("page", pageIndex);
        put("type", type);
        requestCommentList();
    }

    /**
     * Puts no page, so the page value last put is sent again.
     */
    public void filterByType(String id, String type) {
        if (isBookingType(type)) {
            put("extendColumnOne", id);
        } else {
            put("id", id);
        }
        put("type", type);
        putCommonParams();
        this.type = HttpConstants.reviewListUrl;
        requestCommentList();
    }

    /**
     * Does not reset pageIndex. It sends the current counter, which a successful reply has already
     * moved past the last page received.
     */
    public void loadMoreComments(String id, String type) {
        putCommonParams();
        if (isBookingType(type)) {
            put("extendColumnOne", id);
        } else {
            put("id", id);
        }
        put("page", pageIndex);
        put("type", type);
        requestCommentList();
    }

    /**
     * type must not be null, since equals is called on it. "booking_agent" returns true; "product"
     * or any other value returns false.
     */
    private boolean isBookingType(String type) {
        return type.equals("booking_designer")
                || type.equals("booking_guid")
                || type.equals("booking_agent");
    }
}
