/*
 * Holds the header data of one topic page as plain public fields, each read back through a getter
 * with no checks. Fields the response leaves out keep Java defaults, so strings and lists are null
 * and counts are 0.
 */
package com.calvonor.content.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic's page header: title, description, labels, answer and follower counts, whether the user
 * follows it (1) and its images.
 */
public class TopicDetailsBean extends BaseBean {
    public String title;
    public String description;
    public String labels;
    public int followedCnt;
    public int concernedCnt;
    public int isConcerned;
    /**
     * Images of the topic; the cover is the entry whose imgType is 0, and nothing here guarantees
     * such an entry exists.
     */
    public List<TopicImgListBean> topicImgList;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLabels() {
        return labels;
    }

    public int getFollowedCnt() {
        return followedCnt;
    }

    public int getConcernedCnt() {
        return concernedCnt;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public List<TopicImgListBean> getTopicImgList() {
        return topicImgList;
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
}
