/*
 * Callbacks a view implements to receive the comment list wrapper, or an error or result as code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * @desc 评论列表
 */
public interface ICommentListView {


    /**
     * 加载评价列表
     */
    void showCommentList(CommentListWrapperBean bean);

    void showCommentError(String code, String message);

    void showCommentResult(String code, String message);
}
