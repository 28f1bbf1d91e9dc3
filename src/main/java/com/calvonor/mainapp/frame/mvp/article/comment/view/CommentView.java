package com.calvonor.mainapp.frame.mvp.article.comment.view;

import com.calvonor.mainapp.frame.bean.mine.comment.CommentListWrapperBean;

/**
 * An article's comment list: a loaded page, a page the server refused (onLoadFailed) or a request
 * that did not reach it (onRequestError).
 */
public interface CommentView {

    void onCommentListLoaded(CommentListWrapperBean listWrapperBean);

    void onLoadFailed(String messageCode, String message);

    void onRequestError(String messageCode, String message);
}
