package com.calvonor.mainapp.frame.presenter.publicbusiness.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * A goods/content review list: each page as it comes (page 1 replaces the list), errors of the
 * first page (onLoadError) and of later pages (onAddError).
 */
public interface CommentView {
    void showComments(CommentListWrapperBean wrapperBean);

    void onLoadError(String code, String errorMsg);

    void onAddError(String code, String errorMsg);
}
