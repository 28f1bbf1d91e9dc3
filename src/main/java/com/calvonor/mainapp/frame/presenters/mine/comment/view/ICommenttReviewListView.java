/*
 * Review-list callbacks: one delivers the CommentListtBean, the other a boolean outcome with code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

public interface ICommenttReviewListView {


    /**
     * 加载评价列表
     */
    void showReviewList(CommentListtBean bean);

    /**
     * 显示加载结果
     */
    void showReviewLoadResult(boolean res, String code, String message);
}
