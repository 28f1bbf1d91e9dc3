/*
 * Holds one int like count for a comment, which defaults to 0.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CommentCountBean extends BaseBean {
    public int likedNumber;//评论点赞数量

}
