/*
 * Models one page of comments as a total commentCnt, a hasNextPage flag and a records list. Each
 * record holds user fields, content, a long date, like state and count, mentions, a rank, badges
 * and a nested list of replies. The replies repeat most of those fields, but they have no rank.
 * Every class here is Serializable and has public fields and getters only, so a whole page or a
 * single comment can travel in an Intent or Bundle. Yes/no states are ints, not booleans.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表: one page of comments on a content, each with its first replies.
 */
public class CurrencyCommentBean implements Serializable {
    /**
     * commentCnt is sent with the page and is never recomputed from the size of records, so the
     * two can differ.
     */
    public int commentCnt;
    /**
     * A pager should test hasNextPage rather than the size of records, since nothing here ties the
     * two together.
     */
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public int getCommentCnt() {
        return commentCnt;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 用户徽章
     */
    public static class UserBadgeBean implements Serializable {
        public String icon;
        /** 1: worn */
        public int isWear;

        /**
         * Compare isWear with 1 rather than treating it as a boolean; it reads 0 until set.
         */
        public String getIcon() {
            return icon;
        }

        public int getIsWear() {
            return isWear;
        }
    }

    /**
     * 用户等级
     */
    public static class UserRankVoBean implements Serializable {
        public String rankIcon;

        public String getRankIcon() {
            return rankIcon;
        }
    }

    /**
     * One comment.
     */
    public static class RecordsBean implements Serializable {
        public String commentId;
        public String laudContent;
        /**
         * laudDate is a long, unlike the String dates of the feed beans, so it can be compared or
         * sorted directly.
         */
        public long laudDate;
        /**
         * Nothing keeps laudCnt and isLaud in step, so a local like toggle must change both, for
         * example isLaud from 0 to 1 and laudCnt from 4 to 5.
         */
        public int laudCnt;
        /** 1: liked by the current user */
        public int isLaud;
        public String userOpenId;
        public String userName;
        public String userCover;
        public int relRoleType;
        /**
         * relUsers has no initializer and is null when no mention list was set.
         */
        public List<AtUserBean> relUsers;
        /**
         * userRankVo may be null, so guard it before reading rankIcon.
         */
        public UserRankVoBean userRankVo;
        public List<UserBadgeBean> userBadge;
        /**
         * Seen from outside, the reply type is named
         * CurrencyCommentBean.RecordsBean.ReplyListVosBean; this list may be null or empty.
         */
        public List<ReplyListVosBean> replyListVos;

        public String getCommentId() {
            return commentId;
        }

        public String getLaudContent() {
            return laudContent;
        }

        public long getLaudDate() {
            return laudDate;
        }

        public int getLaudCnt() {
            return laudCnt;
        }

        public int getIsLaud() {
            return isLaud;
        }

        public String getUserOpenId() {
            return userOpenId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCover() {
            return userCover;
        }

        public int getRelRoleType() {
            return relRoleType;
        }

        public List<AtUserBean> getRelUsers() {
            return relUsers;
        }

        public UserRankVoBean getUserRankVo() {
            return userRankVo;
        }

        public List<UserBadgeBean> getUserBadge() {
            return userBadge;
        }

        public List<ReplyListVosBean> getReplyListVos() {
            return replyListVos;
        }

        /**
         * One reply to the comment.
         */
        public static class ReplyListVosBean implements Serializable {
            public String commentReplyId;
            public String replyContent;
            public long replyDate;
            public int replyLaudCnt;
            /**
             * This isLaud pairs with replyLaudCnt and not with the comment's laudCnt, so liking a
             * reply must update these two fields.
             */
            public int isLaud;
            public String replyOpenId;
            public String replyName;
            public String replyCover;
            /**
             * The answered user is held as an openId and name pair, like replyOpenId and
             * replyName; the two are not checked against each other.
             */
            public String replyToOpenId;
            public String replyToName;
            public int relRoleType;
            public List<AtUserBean> relUsers;
            /**
             * Replies reuse the outer UserBadgeBean, but unlike comments they carry no rank
             * object.
             */
            public List<UserBadgeBean> userBadge;

            public String getCommentReplyId() {
                return commentReplyId;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public long getReplyDate() {
                return replyDate;
            }

            public int getReplyLaudCnt() {
                return replyLaudCnt;
            }

            public int getIsLaud() {
                return isLaud;
            }

            public String getReplyOpenId() {
                return replyOpenId;
            }

            public String getReplyName() {
                return replyName;
            }

            public String getReplyCover() {
                return replyCover;
            }

            public String getReplyToOpenId() {
                return replyToOpenId;
            }

            public String getReplyToName() {
                return replyToName;
            }

            public int getRelRoleType() {
                return relRoleType;
            }

            public List<AtUserBean> getRelUsers() {
                return relUsers;
            }

            public List<UserBadgeBean> getUserBadge() {
                return userBadge;
            }
        }
    }
}
