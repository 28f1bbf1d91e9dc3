package com.calvonor.content.repository.bean;

/**
 * What a share of a content item carries: its type and id, author, title, image and reply count.
 */
public class ContentShareBean extends BaseBean {
    public int shareType;
    public String shareId;
    public String contentAuthorName;
    public String title;
    public String imageUrl;
    public int topicReplyCnt;

    public int getShareType() {
        return shareType;
    }

    public String getShareId() {
        return shareId;
    }

    public String getContentAuthorName() {
        return contentAuthorName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTopicReplyCnt() {
        return topicReplyCnt;
    }
}
