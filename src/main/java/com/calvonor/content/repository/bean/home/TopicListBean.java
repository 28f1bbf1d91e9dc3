package com.calvonor.content.repository.bean.home;

import com.calvonor.content.repository.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * A topic as the home feed, the search and the market lists carry it: title, cover images, counts
 * and some of the users who took part.
 */
public class TopicListBean extends BaseBean {
    public int id;
    public String title;
    public boolean isAct;
    public String description;
    public int concernedCnt;
    public int followedCnt;
    public List<TopicImgListBean> topicImgList;
    public List<TopicUserListBean> topicUserList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAct() {
        return isAct;
    }

    public String getDescription() {
        return description;
    }

    public int getConcernedCnt() {
        return concernedCnt;
    }

    public int getFollowedCnt() {
        return followedCnt;
    }

    public List<TopicImgListBean> getTopicImgList() {
        return topicImgList;
    }

    public List<TopicUserListBean> getTopicUserList() {
        return topicUserList;
    }

    /**
     * imgType 0 marks the cover.
     */
    public static class TopicImgListBean implements Serializable {
        public int imgType;
        public String imgUrl;

        public int getImgType() {
            return imgType;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * A user who took part in the topic.
     */
    public static class TopicUserListBean implements Serializable {
        public String avatar;
        public String nickName;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
