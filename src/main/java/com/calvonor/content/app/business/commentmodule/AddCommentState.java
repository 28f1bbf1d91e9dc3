package com.calvonor.content.app.business.commentmodule;

/**
 * @Description 添加评论状态
 */
public @interface AddCommentState {
    //-1：未评论，0：评论失败，1:评论成功
    int NONE = -1;

    /**
     * 评论失败
     */
    int FAIL = 0;

    /**
     * 评论成功
     */
    int SUCCESS = 1;
}
