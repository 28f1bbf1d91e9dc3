/*
 * showShopCommentList also carries a total that showMoreShopComments lacks; both carry a has-more
 * flag, and error and message callbacks take one string.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListBean;

import java.util.List;

public interface IShopComment {


    void showShopCommentList(List<CommentListBean> beans, int total, boolean isMore);

    void showMoreShopComments(List<CommentListBean> beans, boolean isMore);

    void showShopCommentError(String message);

    void showShopCommentMessage(String message);
}
