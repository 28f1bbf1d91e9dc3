/*
 * Models a follow-up to a review, linked to it by reviewId, with its own media, date and nested
 * replies; it does not extend BaseBean.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import java.util.ArrayList;

public class RedstarAppendReviewsBean {
    public int id;//":3,
    public int reviewId;//":2,
    public String comment;//":"",
    public String picture;
    public String videoUrl;
    public String createDate;
    public String videoCover;
    public ArrayList<ReviewRepliesBean> redstarReviewReplies;//":[]
    public boolean showData;//是否显示查看详情的按钮
}
