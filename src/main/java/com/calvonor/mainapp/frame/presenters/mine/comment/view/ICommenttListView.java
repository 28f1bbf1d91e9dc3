package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * 点评
 */
public interface ICommenttListView {

    /**
     * 加载评价列表
     */
    void showCommentList(CommentListtBean bean);

    /**
     * 显示加载结果
     */
    void showLoadResult(boolean res, String code, String message);
}
