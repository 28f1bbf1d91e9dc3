/*
 * Pages through one shop's reviews, twenty per request, by posting shopId, pageSize and page to
 * the shop review list endpoint. loadFirstPage resets the parameters and sets the page to 1, and
 * loadMore requests the next page. Page 1 goes to showFirstPage with totalElements and a has-more
 * flag, and later pages go to showMore. A failure goes to onError for page 1, or to onAddError
 * after the page is rolled back.
 */
package com.calvonor.mainapp.frame.presenter.publicbusiness.comment;

import android.content.Context;

import com.calvonor.library.frame.presenters.Presenter;
import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.calvonor.library.network.request.HttpJsonRequest;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;
import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;
import com.calvonor.mainapp.frame.constants.HttpConstants;
import com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view.ShopCommentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a shop's reviews.
 */
public class ShopCommentPresenter extends Presenter<ShopCommentView> {
    private static final int PAGE_SIZE = 20;
    private int page = 1;

    public ShopCommentPresenter(Context context, ShopCommentView view) {
        super(context, view);
    }

    public void loadFirstPage(String shopId) {
        getmParams().clear();
        put("shopId", shopId);
        put("pageSize", PAGE_SIZE);
        page = 1;
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    private void load() {
        // The requested page is captured, so the callback decides between first page and more by
        // the page this request asked for, not by the page field.
        final int requested = page;
        put("page", requested);
        new HttpJsonRequest<CommentListWrapperBean>(mContext)
                .setUrl(HttpConstants.shopReviewListUrl)
                .usePost()
                .setJsonBody(true)
                .setParams(mParams)
                .setResponseClass(CommentListWrapperBean.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        if (checkSuccess(data) && data.data != null) {
                            CommentListWrapperBean wrapper = (CommentListWrapperBean) data.data;
                            // A missing data list becomes an empty one, so the view gets an empty
                            // page rather than null.
                            List<CommentListBean> list = wrapper.data != null ? wrapper.data : new ArrayList<CommentListBean>();
                            // Example: page 2 of totalPage 3 gives hasMore true; page 3 of 3 gives
                            // false.
                            boolean hasMore = wrapper.page < wrapper.totalPage;
                            if (requested == 1) {
                                mvpView.showFirstPage(list, wrapper.totalElements, hasMore);
                            } else {
                                mvpView.showMore(list, hasMore);
                            }
                        } else {
                            failed(requested, data);
                        }
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        failed(requested, data);
                    }
                }).execute();
    }

    private void failed(int requested, ResponseData data) {
        String message = data != null ? data.message : null;
        if (requested > 1) {
            // Undoes the loadMore increment: a failed page 4 sets page back to 3, so the next
            // loadMore asks for 4 again.
            page = requested - 1;
            mvpView.onAddError(message);
        } else {
            mvpView.onError(message);
        }
    }
}
