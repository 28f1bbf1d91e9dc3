/*
 * Holds a total count and a list of ResultListBean rows. Each row is a comment-like record with a
 * nested reply object, a SourceObjectBean and a list of ReviewDetailsBean labelled scores.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class CommentListtBean extends BaseBean {
    public int total;
    public List<ResultListBean> resultList;

    /**
     * As a static nested type it is created without an outer instance, and unlike most beans here
     * it does not extend BaseBean.
     */
    public static class ResultListBean {

        public int id;
        public int reviewId;
        public String content;
        public String type;
        public int replyType;
        public String reviewObject;
        public String nickName;
        public String headerUrl;
        public String userId;
        public String createDate;
        public ReplyObjectBean replyObject;
        public String obejctName;
        public String objectType;
        public String picture;
        public String userObject;
        public String score;
        public String columnOne;
        public SourceObjectBean sourceObject;
        public int expand;
        public List<ReviewDetailsBean> detailList;
        public String itemId;
        public String  objectId;

        /**
         * Describes the entry being replied to, with its own reply type, content and author
         * fields.
         */
        public static class ReplyObjectBean {

            public int id;
            public int replyType;
            public String content;
            public String nickName;
            public String userId;
            public String type;
        }
    }
}
