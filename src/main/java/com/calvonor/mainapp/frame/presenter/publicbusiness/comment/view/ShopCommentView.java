package com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;

import java.util.List;

/**
 * A shop's review list: the first page with the total count, later pages, and their errors.
 */
public interface ShopCommentView {
    void showFirstPage(List<CommentListBean> commentList, int count, boolean hasMore);

    void showMore(List<CommentListBean> commentList, boolean hasMore);

    void onError(String errorMsg);

    void onAddError(String errorMsg);
}
