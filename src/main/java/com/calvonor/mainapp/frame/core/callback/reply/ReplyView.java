package com.calvonor.mainapp.frame.core.callback.reply;

import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

/**
 * Result of posting a reply to a comment.
 */
public interface ReplyView {

    void onReplySuccess(ReviewRepliesBean reviewRepliesBean, String msg);

    void onReplyFailed(String msg, String errorMsg);
}
