/*
 * Models one reply to a review. replyItem holds another reply of the same type, so replies can
 * nest into a chain that ends at null.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ReviewRepliesBean extends BaseBean {
    public int id;//":1,
    public int replyType;//":2,
    public String replyXingMing;
    public int reviewId;//":1,
    public String replyId;
    public String content;//":"骄纵得偶",
    public String remark;//":"",
    public String replyAvatar;//":"",
    public String status;//":0,
    public String createDate;
    public int replyItemId;//":2,
    public String replyUserSide;//":"用户端",
    public ReviewRepliesBean replyItem;
}
