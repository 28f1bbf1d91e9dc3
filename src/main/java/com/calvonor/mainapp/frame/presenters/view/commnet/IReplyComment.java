/*
 * Callbacks that deliver a review replies bean together with a message string, or an error code
 * and message.
 */
package com.calvonor.mainapp.frame.presenters.view.commnet;

import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

public interface IReplyComment {

    public void showReplies(ReviewRepliesBean dataBean, String errMsg);

    public void showReplyError(String errCode, String errMsg);

}
