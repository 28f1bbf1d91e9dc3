/*
 * Wraps the reply returned after replying to a comment in a single reviewReply field.
 */
package com.calvonor.mainapp.frame.bean.common;

import com.calvonor.library.frame.base.bean.BaseBean;
import com.calvonor.mainapp.frame.bean.mine.comment.ReviewRepliesBean;

/**
 * 回复评论返回的bean
 */
public class ReplyCommentBean extends BaseBean {

    public ReviewRepliesBean reviewReply;
}
