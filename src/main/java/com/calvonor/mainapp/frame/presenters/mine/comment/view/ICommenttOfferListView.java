package com.calvonor.mainapp.frame.presenters.mine.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListtBean;

/**
 * 出价点评
 */
public interface ICommenttOfferListView {

    /**
     * 加载评价列表
     */
    void showOfferList(CommentListtBean bean);

    /**
     * 显示加载结果
     */
    void showOfferLoadResult(boolean res, String code, String message);
}
