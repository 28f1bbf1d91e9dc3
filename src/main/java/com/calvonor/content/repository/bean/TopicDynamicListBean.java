/*
 * Carries one page of a topic's answers: hasNextPage tells whether another page can be fetched,
 * and records holds this page's entries. Each RecordsBean bundles an answer's text, author,
 * mentioned users, images or video covers, goods and the users who liked it. All values are public
 * fields, read through getters that return the stored references as they are.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.content.widget.textview.attext.AtUserBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the answers (notes) of a topic.
 */
public class TopicDynamicListBean extends BaseBean {
    /**
     * False on the last page; a response that omits it leaves it false as well, since that is the
     * boolean default.
     */
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One answer (note) of a topic, with its author, mentions, media, like state and counts.
     */
    public static class RecordsBean implements Serializable {
        /**
         * Id of the answer, kept as a string.
         */
        public String id;
        public int feedType;
        public String title;
        public String description;
        public UserInfoBean user;
        /**
         * Users mentioned in the answer text, the same AtUserBean type the home feed uses.
         */
        public List<AtUserBean> relUsers;
        public List<FeedImgListBean> feedImgList;
        public List<FeedVideoListBean> feedVideoList;
        /**
         * The current user's like state as an int flag, next to laudCnt, the like count.
         */
        public int isLaud;
        public int laudCnt;
        public int commentCnt;
        /**
         * A single related user, held apart from the relUsers list.
         */
        public RelUserBean relUser;
        /**
         * Goods attached to the answer.
         */
        public List<GoodBean> goodsListVos;
        public List<LaudUserListBean> laudUserList;

        public String getId() {
            return id;
        }

        public int getFeedType() {
            return feedType;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public UserInfoBean getUser() {
            return user;
        }

        public List<AtUserBean> getRelUsers() {
            return relUsers;
        }

        public List<FeedImgListBean> getFeedImgList() {
            return feedImgList;
        }

        public List<FeedVideoListBean> getFeedVideoList() {
            return feedVideoList;
        }

        public int getIsLaud() {
            return isLaud;
        }

        public int getLaudCnt() {
            return laudCnt;
        }

        public int getCommentCnt() {
            return commentCnt;
        }

        public RelUserBean getRelUser() {
            return relUser;
        }

        public List<GoodBean> getGoodsListVos() {
            return goodsListVos;
        }

        public List<LaudUserListBean> getLaudUserList() {
            return laudUserList;
        }

        /**
         * An image of the answer with the width and height it comes with; both stay 0 when the
         * response leaves them out.
         */
        public static class FeedImgListBean implements Serializable {
            public String imgUrl;
            public int imgW;
            public int imgH;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getImgW() {
                return imgW;
            }

            public int getImgH() {
                return imgH;
            }
        }

        /**
         * A video of the answer, given only by its still cover image and that image's width and
         * height.
         */
        public static class FeedVideoListBean implements Serializable {
            public String staticImgUrl;
            public int imgW;
            public int imgH;

            public String getStaticImgUrl() {
                return staticImgUrl;
            }

            public int getImgW() {
                return imgW;
            }

            public int getImgH() {
                return imgH;
            }
        }

        /**
         * A user who liked the answer, given by avatar and openId.
         */
        public static class LaudUserListBean implements Serializable {
            public String avatar;
            public String openId;

            public String getAvatar() {
                return avatar;
            }

            public String getOpenId() {
                return openId;
            }
        }
    }
}
