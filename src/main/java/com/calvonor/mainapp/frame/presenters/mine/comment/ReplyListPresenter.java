/*
 * Loads the replies to one review page by page, posting reviewId, page and pageSize as a JSON body
 * to reviewReplyListUrl with one reused HttpJsonRequest. refreshReplies starts again at page 1,
 * loadMoreReplies moves the page counter forward one before asking, and loadReplies fetches
 * whichever page it is given. Results go to an IReplyListView. Only a response that holds reply
 * data reaches showReplyList.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.ReplyListBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.IReplyListView;

public class ReplyListPresenter extends Presenter<IReplyListView> {

    public ReplyListPresenter(Context context, IReplyListView view) {
        super(context, view);
        request = new HttpJsonRequest<>(context);
    }

    public HttpJsonRequest request;

    public int page = 1;

    /**
     * Each request asks for 10 replies per page.
     */
    public int pageSize = 10;

    /**
     * 重新加载所有评论回复列表
     *
     * @param reviewId 评论Id
     */
    public void refreshReplies(String reviewId) {
        // Resets the counter so that a later loadMoreReplies asks for page 2.
        page = 1;
        loadReplies(reviewId, 1);
    }

    /**
     * 加载下一页评论回复列表
     *
     * @param reviewId 评论Id
     */
    public void loadMoreReplies(String reviewId) {
        // The counter is raised before the request is sent and whatever the outcome, so with page
        // at 1 this asks for page 2 and leaves the field at 2.
        loadReplies(reviewId, ++page);
    }

    /**
     * 加载指定页的评论回复列表
     *
     * @param reviewId 评论Id
     * @param pageNum  页码
     */
    public void loadReplies(String reviewId, int pageNum) {
        put("reviewId", reviewId);
        put("page", pageNum);
        put("pageSize", pageSize);
        request.setJsonBody(true).setParams(mParams).setUrl(HttpConstants.reviewReplyListUrl).usePost()
                .setResponseClass(ReplyListBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onFailure(ResponseData data) {
                        // A transport failure goes to showReplySubmitResult, while an unusable
                        // response goes to showReplyError.
                        mvpView.showReplySubmitResult(data.code, data.message);
                    }

                    @Override
                    public void onSuccess(ResponseData data) {
                        try {
                            if (data.success) {
                                ReplyListBean replyList = (ReplyListBean) data.data;
                                // A successful response with no body or no data list is treated as
                                // an error rather than as an empty list.
                                if (replyList == null || replyList.data == null) {
                                    mvpView.showReplyError(data.code, data.message);
                                } else {
                                    mvpView.showReplyList(replyList);
                                }
                            } else {
                                mvpView.showReplyError(data.code, data.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mvpView.showReplyError(data.code, data.message);
                        }
                    }
                }).execute();
    }
}
