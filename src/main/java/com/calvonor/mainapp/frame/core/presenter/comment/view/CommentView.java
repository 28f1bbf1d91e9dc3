package com.calvonor.mainapp.frame.core.presenter.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * A comment list: each loaded page, and the failures of a refresh (first page) or of a load-more.
 */
public interface CommentView {

    void onLoadSuccess(CommentListWrapperBean data);

    void onLoadMoreFailed(String errorCode, String errorMsg);

    void onRefreshFailed(String errorCode, String errorMsg);
}
