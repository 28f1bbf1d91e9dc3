/*
 * Models one comment entry as plain public fields. It nests the reviewed object, per-label score
 * details, replies and follow-up reviews. CommentListWrapperBean and ShopCommentListBean each hold
 * lists of it. Nothing here validates input or fills defaults, so unset lists and objects stay
 * null and numeric fields stay 0.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CommentListBean extends BaseBean {
    public String userId;
    public String headerUrl;
    public String nickName;
    public String createDate;
    public int id;//;"评价主键id",
    public String comment;
    public float score;
    public String objectType;
    public String objectId;
    public String objectName;
    public ReviewObjectBean reviewObject;
    public ArrayList<ReviewDetailsBean> redstarReviewDetails;
    public ArrayList<ReviewRepliesBean> redstarReviewReplies;
//============评论列表
    public float totalScore;//":20.0,
    /**
     * One string carries several file names joined by commas, as the sample shows, so callers must
     * split it themselves.
     */
    public String picture;//":"1.jpg,2.jpg",
    public int likedNumber;//":2,
    public String videoUrl;//": "发布者视频链接"
    public String userObject;
    public boolean userLiked;//": true/false，是否用户已点赞该评论
    public CommentGuideInfo guideInfo;//": 对象，评论的导购信息；只有订单类型的评价会返回改数据
    public List<RedstarAppendReviewsBean> redstarAppendReviews;
    public boolean auth;//": true/false， 是否授权商品详情显示“查看同款”按钮
    public boolean showData;
    public String extendColumnOne;//": "写给商家的",//动态评分 写给商家的,
    public String extendColumnTwo;//": "服务如家一般温暖",
    public String extendColumnThree;//":"专业6分，耐心6分，响应6分"  评分详情"
    public String extendColumnFour;//": ""//扩展字段 预留
    public String extendColumnFive;//": ""//扩展字段 预留
}
