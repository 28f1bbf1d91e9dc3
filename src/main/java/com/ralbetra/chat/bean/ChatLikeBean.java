/*
 * Holds a like count and whether the user liked, as two long fields with getters and setters, on
 * top of BaseBean.
 */
package com.ralbetra.chat.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class ChatLikeBean extends BaseBean {
    private long likedCount;//点赞数量
    /**
     * Stored as a long, not a boolean; the shown code gives its values no meaning.
     */
    private long isUserLiked;//用户是否点赞

    public long getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(long likedCount) {
        this.likedCount = likedCount;
    }

    public long getIsUserLiked() {
        return isUserLiked;
    }

    public void setIsUserLiked(long isUserLiked) {
        this.isUserLiked = isUserLiked;
    }
}
