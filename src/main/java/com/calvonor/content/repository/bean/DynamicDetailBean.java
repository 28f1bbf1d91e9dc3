/*
 * Holds the detail of one post as public fields, each with a plain getter and no setter, so values
 * come in by direct field assignment. Counts, flags and statuses are ints, place coordinates and
 * dates are strings, the author and the linked user are RelUserBean, and images are rows of the
 * nested FeedImgListBean. Only relUsers and goodsListVos start as empty lists; every other
 * reference field starts null.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情Bean
 */
/**
 * 动态详情: one published post (text and images) with its author, topics, mentions and products.
 */
public class DynamicDetailBean {

    public String createDate;
    public String description;
    /**
     * Starts null, unlike relUsers and goodsListVos, so a reader must check it before iterating.
     */
    public List<FeedImgListBean> feedImgList;//包含：长宽：imgW/imgH；图片地址（imgUrl）
    public int isChoiced;
    public int feedType; //动态类型
    public int isCollect; // 是否收藏
    public int isLaud; // 是否点赞
    /**
     * A single string, not a list; nothing here splits it into separate labels.
     */
    public String labels;
    public int collectCnt; //收藏数
    public int commentCnt; //评论数
    public String place;
    public String id; //动态Id
    public String title; //动态标题
    public int laudCnt; //点赞数
    public RelUserBean user; // 作者实体类
    public List<TopicTagBean> topicList; // 话题实体类
    /**
     * Initialised so that a new instance yields an empty list, but a null assigned later replaces
     * it.
     */
    public List<AtUserBean> relUsers = new ArrayList<>(); // @好友
    public List<GoodBean> goodsListVos = new ArrayList<>(); // 相关商品
    public RelUserBean relUser; //关联用户
    public String shareFailMsg; //分享失败提示
    public int checkStatus; //审核状态
    /**
     * Longitude and latitude are kept as text, and nothing here parses them into numbers.
     */
    public String placeLongitude; //地址经度
    public String placeLatitude; //地址纬度
    public String placePoiId; //地址POI id
    public FolderInfoBean folderInfoDto;
    public int openStatus;
    /**
     * publishDate, updateDate and createDate are separate strings; nothing here compares, parses
     * or formats them.
     */
    public String publishDate;
    public String updateDate;


    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public List<FeedImgListBean> getFeedImgList() {
        return feedImgList;
    }

    public int getIsChoiced() {
        return isChoiced;
    }

    public int getFeedType() {
        return feedType;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLaud() {
        return isLaud;
    }

    public String getLabels() {
        return labels;
    }

    public int getCollectCnt() {
        return collectCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public String getPlace() {
        return place;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLaudCnt() {
        return laudCnt;
    }

    public RelUserBean getUser() {
        return user;
    }

    public List<TopicTagBean> getTopicList() {
        return topicList;
    }

    /**
     * Returns the bean's own list rather than a copy, so changes made through it alter this bean.
     */
    public List<AtUserBean> getRelUsers() {
        return relUsers;
    }

    public List<GoodBean> getGoodsListVos() {
        return goodsListVos;
    }

    public RelUserBean getRelUser() {
        return relUser;
    }

    public String getShareFailMsg() {
        return shareFailMsg;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getPlaceLongitude() {
        return placeLongitude;
    }

    public String getPlaceLatitude() {
        return placeLatitude;
    }

    public String getPlacePoiId() {
        return placePoiId;
    }

    public FolderInfoBean getFolderInfoDto() {
        return folderInfoDto;
    }

    public int getOpenStatus() {
        return openStatus;
    }


    public String getPublishDate() {
        return publishDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }




























    /**
     * One image of the post; it carries its own feedId beside the post's id.
     */
    public static class FeedImgListBean {
        public String feedId;
        public int imgH;
        public String imgUrl;
        public int imgW;
        /**
         * Nothing here sorts by sortNum; feedImgList keeps whatever order it was filled in.
         */
        public int sortNum;

        public String getFeedId() {
            return feedId;
        }

        public int getImgH() {
            return imgH;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgW() {
            return imgW;
        }

        public int getSortNum() {
            return sortNum;
        }





    }
}
