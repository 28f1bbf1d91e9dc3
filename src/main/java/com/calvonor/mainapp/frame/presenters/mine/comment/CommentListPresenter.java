/*
 * Loads a user's comment list page by page with POST requests whose JSON body is the presenter's
 * parameter map, and reports each outcome to an ICommentListView. The constructor and
 * refresh-style calls fill in page, pageSize and userId through putCommonParams, while the
 * type-based calls add type and version on top of whatever keys are already set. The page field
 * counts forward only after a response that holds comment data, so every later reload or
 * reloadByType asks for the page after the last one loaded. The URL starts as commentListReviewUrl
 * and loadByIdAndType switches it to reviewListUrl for every later load.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment;

import android.content.Context;
import android.text.TextUtils;

import com.mmall.jz.repository.framework.statistics.UserDataManage;
import com.calvonor.content.app.business.block.LoginBlock;
import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.frame.utils.DeviceUtil;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentListView;

public class CommentListPresenter extends Presenter<ICommentListView> {

    public CommentListPresenter(Context context, ICommentListView view) {
        super(context, view);
        // Field initializers have already run once super returns, so this first call stores page 1
        // and pageSize 20.
        putCommonParams();
    }

    public int pageSize = 20;
    public int page = 1;
    public HttpJsonRequest request;

    /**
     * 文章评论类型
     */
    public static final String ARTICLE_TYPE = "article";
    /**
     * 订单评论类型
     */
    public static final String ORDER_TYPE = "order";

    public String requestUrl = HttpConstants.commentListReviewUrl;

    /**
     * The user id is the login openId when it is non-empty, otherwise the id from UserDataManage.
     */
    private void putCommonParams() {
        put("pageSize", pageSize);
        put("page", page);
        if (!TextUtils.isEmpty(LoginBlock.getOpenId())) {
            put("userId", LoginBlock.getOpenId());
        } else {
            put("userId", UserDataManage.getUserId());
        }
    }

    private void loadComments() {
        new HttpJsonRequest<>(mContext).setJsonBody(true).setParams(mParams).setUrl(requestUrl).usePost()
                .setResponseClass(CommentListWrapperBean.class).setCallback(new UserCallback() {
            @Override
            public void onFailure(ResponseData data) {
                // A transport-level failure goes to showCommentResult, while a response that
                // arrives but is unusable goes to showCommentError.
                mvpView.showCommentResult(data.code, data.message);
            }

            @Override
            public void onSuccess(ResponseData data) {
                try {
                    if (data.success) {
                        CommentListWrapperBean wrapper = (CommentListWrapperBean) data.data;
                        if (wrapper == null || wrapper.data == null) {
                            mvpView.showCommentError(data.code, data.message);
                        } else {
                            // The page only advances once a response carries comment data, so
                            // after page 1 loads the field holds 2, the page that the next reload
                            // will request.
                            page++;
                            mvpView.showCommentList(wrapper);
                        }
                    } else {
                        mvpView.showCommentError(data.code, data.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while reading the response, such as a failed cast of
                    // data.data, is shown as an ordinary load error.
                    mvpView.showCommentError(data.code, data.message);
                }
            }
        }).execute();
    }

    /**
     * 加载当前页评论列表
     */
    public void reload() {
        // No reset happens here, so after one successful load this asks for the following page.
        putCommonParams();
        loadComments();
    }

    /**
     * 刷新评论列表
     */
    public void refresh() {
        page = 1;
        putCommonParams();
        loadComments();
    }

    /**
     * 按类型从第一页重新加载评论列表
     *
     * @param type 评论类型，如 {@link #ARTICLE_TYPE} 或 {@link #ORDER_TYPE}
     */
    public void loadByType(String type) {
        page = 1;
        // Only page, type and version are written here, so pageSize and userId are the values
        // stored by the last putCommonParams call.
        put("page", 1);
        put("type", type);
        put("version", DeviceUtil.getVersionCode(mContext));
        loadComments();
    }

    /**
     * 按类型加载当前页评论列表
     *
     * @param type 评论类型
     */
    public void reloadByType(String type) {
        // Sends the current page counter, so after a successful loadByType it fetches the next
        // page of that type.
        put("page", page);
        put("type", type);
        put("version", DeviceUtil.getVersionCode(mContext));
        loadComments();
    }

    private boolean isBookingType(String type) {
        // Type must not be null, since equals is called on it.
        return type.equals("booking_designer") || type.equals("booking_guid") || type.equals("booking_agent");
    }

    /**
     * 按对象 id 和类型加载评论列表，预约类类型的 id 以 extendColumnOne 传递
     */
    public void loadByIdAndType(String id, String type) {
        // For the booking types the id goes under extendColumnOne, otherwise under id; for
        // example, booking_agent with id 7 sends extendColumnOne=7.
        put(isBookingType(type) ? "extendColumnOne" : "id", id);
        put("type", type);
        putCommonParams();
        // The URL is stored in the field, so later reload or refresh calls keep using
        // reviewListUrl.
        requestUrl = HttpConstants.reviewListUrl;
        loadComments();
    }
}
