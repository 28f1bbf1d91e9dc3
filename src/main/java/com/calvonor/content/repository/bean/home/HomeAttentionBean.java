/*
 * Holds one post of the home following feed as public fields with read-only getters; audit is the
 * only field with a setter. The nested types carry the author, a decoration picture, the media
 * lists, the likers and the comments shown. UserBean is also the base of
 * HomeAttentionResource.DarenListBean, so its fields double as those of a recommended expert.
 */
package com.calvonor.content.repository.bean.home;

import com.calvonor.content.repository.bean.BaseBean;
import com.calvonor.content.repository.bean.GoodBean;
import com.calvonor.content.repository.bean.RelUserBean;
import com.calvonor.content.repository.bean.TopicTagBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import java.io.Serializable;
import java.util.List;

/**
 * One post of the home "following" feed: case (feedType 2), video (1) or image post (0), with its
 * author, media, topics, likes and the first comments.
 */
public class HomeAttentionBean extends BaseBean {
    /**
     * Id of the post as a string; FeedImgListBean repeats it on each image.
     */
    public String feedId;
    public int feedType;
    public String title;
    public String description;
    /**
     * Users mentioned in the text, as AtUserBean, the same type TopicDynamicListBean uses.
     */
    public List<AtUserBean> atUsers;
    /**
     * Like count; isLaud beside it is the current user's like flag, kept as an int.
     */
    public int laudCnt;
    public int isLaud;
    public int commentCnt;
    public int isChoiced;
    /**
     * Publication date as the server formats it; nothing in this class parses it.
     */
    public String publishDate;
    public List<CaseImgListBean> caseImgList;
    public List<FeedVideoListBean> feedVideoList;
    public List<FeedImgListBean> feedImgList;
    public UserBean user;
    public OrnamentVoBean ornamentVo;
    /**
     * Topics the post is tagged with.
     */
    public List<TopicTagBean> topicList;
    /**
     * Users shown as having liked the post, each with avatar, nick name and openId.
     */
    public List<LaudUserListBean> laudUserList;
    public RelUserBean relUser;
    public List<GoodBean> goodsListVos;
    /**
     * Comments shown under the post; commentCnt holds a separate total.
     */
    public List<CommentListBean> commentList;

    public String getFeedId() {
        return feedId;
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

    public List<AtUserBean> getAtUsers() {
        return atUsers;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public int getIsChoiced() {
        return isChoiced;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public List<CaseImgListBean> getCaseImgList() {
        return caseImgList;
    }

    public List<FeedVideoListBean> getFeedVideoList() {
        return feedVideoList;
    }

    public List<FeedImgListBean> getFeedImgList() {
        return feedImgList;
    }

    public UserBean getUser() {
        return user;
    }

    public OrnamentVoBean getOrnamentVo() {
        return ornamentVo;
    }

    public List<TopicTagBean> getTopicList() {
        return topicList;
    }

    public List<LaudUserListBean> getLaudUserList() {
        return laudUserList;
    }

    public RelUserBean getRelUser() {
        return relUser;
    }

    public List<GoodBean> getGoodsListVos() {
        return goodsListVos;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    /**
     * Set locally (not by the server) on posts still under review.
     */
    public boolean audit;

    /**
     * Reads the local review flag; a new instance starts with false until the flag is set.
     */
    public boolean isAudit() {
        return audit;
    }

    /**
     * The only setter in the class; it changes this instance alone.
     */
    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    /**
     * An image of a case post with its width and height; both stay 0 when the response leaves them
     * out.
     */
    public static class CaseImgListBean implements Serializable {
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
     * A video of the post: its id and a still image with that image's width and height.
     */
    public static class FeedVideoListBean implements Serializable {
        public String videoId;
        public String staticImgUrl;
        public int imgW;
        public int imgH;

        public String getVideoId() {
            return videoId;
        }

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
     * An image of an image post; it carries the post's feedId again next to its URL and size.
     */
    public static class FeedImgListBean implements Serializable {
        public String feedId;
        public String imgUrl;
        public int imgW;
        public int imgH;

        public String getFeedId() {
            return feedId;
        }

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
     * The post's author: identity, avatar, follow flag, role fields and badges.
     * HomeAttentionResource.DarenListBean extends this class without adding fields, so any field
     * added or renamed here changes the recommended experts too.
     */
    public static class UserBean implements Serializable {
        public String openId;
        public String nickName;
        public String avatar;
        public int isConcerned;
        public int relRoleId;
        public int relRoleType;
        /**
         * Badges of the user; each one gives only an icon.
         */
        public List<UserBadgeDTOListBean> userBadgeDTOList;

        public String getOpenId() {
            return openId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public int getRelRoleId() {
            return relRoleId;
        }

        public int getRelRoleType() {
            return relRoleType;
        }

        public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
            return userBadgeDTOList;
        }

        public static class UserBadgeDTOListBean implements Serializable {
            public String icon;

            public String getIcon() {
                return icon;
            }
        }
    }

    /**
     * A decoration of the post, given by a single image URL.
     */
    public static class OrnamentVoBean implements Serializable {
        public String ornamentPic;

        public String getOrnamentPic() {
            return ornamentPic;
        }
    }

    public static class LaudUserListBean implements Serializable {
        public String avatar;
        public String nickName;
        public String openId;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOpenId() {
            return openId;
        }
    }

    /**
     * type 0 is a comment, any other a reply from fromUserName to toUserName.
     */
    public static class CommentListBean implements Serializable {
        public int type;
        public String fromUserName;
        public String toUserName;
        public String content;

        public int getType() {
            return type;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getContent() {
            return content;
        }
    }
}
