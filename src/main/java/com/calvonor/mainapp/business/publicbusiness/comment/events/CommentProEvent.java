/*
 * Outcomes of comment submission: new comment, follow-up, and stage review.
 */
package com.calvonor.mainapp.business.publicbusiness.comment.events;

public enum CommentProEvent {

    COMMENT_SUCCESS, //发表评论成功

    ADDITION_SUCCESS, //追评成功

    STAGE_SUCCESS //阶段评价成功
}
