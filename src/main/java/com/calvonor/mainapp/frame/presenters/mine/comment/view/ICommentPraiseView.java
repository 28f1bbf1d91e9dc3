/*
 * Praise callbacks keyed by comment id, plus an error callback with code and message.
 */
package com.calvonor.mainapp.frame.presenters.mine.comment.view;

/**
 * @desc 评论点赞
 */
public interface ICommentPraiseView {

    void showPraiseSuccess(String commentId);

    void updatePraiseCount(String commentId, int praiseCount);

    void showPraiseError(String code, String message);

}
