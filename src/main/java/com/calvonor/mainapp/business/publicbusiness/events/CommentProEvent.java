/*
 * Names the three success outcomes a comment submission can report.
 */
package com.calvonor.mainapp.business.publicbusiness.events;

public enum CommentProEvent {

    //评价成功
    COMMENT_SUCCESS,

    //追加评价成功
    ADDITION_SUCCESS,

    //阶段评价成功
    STAGE_SUCCESS;
}
