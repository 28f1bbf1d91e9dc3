/*
 * Holds one page of notes as records plus a hasNextPage flag. Each record bundles the note's text,
 * author, mentions, topics, image or video media, like users, counters, review and visibility
 * states, folder, place and linked products. Every class here is Serializable and has public
 * fields and getters only, so a record can be passed whole between screens. feedType is a plain
 * int, and nothing ties it to which media list is filled, so check feedType and null-check both
 * lists.
 */
package com.calvonor.content.repository.bean;

import com.calvonor.content.widget.textview.attext.AtUserBean;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a user's notes.
 */
public class DynamicListBean extends BaseBean {
    public boolean hasNextPage;
    public List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One note of the user: image note (feedType 0) or video note (1), with its author, mentions,
     * topics, media, like/collect/comment state and counts, review state and place.
     */
    public static class RecordsBean implements Serializable {
        public String id;
        /**
         * feedType is held as an int with no range check, so any other value falls through
         * whatever branches a caller writes.
         */
        public int feedType;
        public String title;
        public String description;
        /**
         * user is a UserInfoBean while relUser below is a RelUserBean; they are separate fields of
         * different types, and setting one never changes the other.
         */
        public UserInfoBean user;
        /**
         * relUsers, topicList and the media lists have no initializer and are null until set.
         */
        public List<AtUserBean> relUsers;
        public List<TopicTagBean> topicList;
        public List<FeedImgListBean> feedImgList;
        public List<FeedVideoListBean> feedVideoList;
        public List<LaudUserListBean> laudUserList;
        /**
         * createDate and publishDate are strings with no format checked here, so parse them before
         * comparing or sorting.
         */
        public String createDate;
        public String publishDate;
        /**
         * isLaud and isCollect are ints, and nothing keeps them in step with laudCnt and
         * collectCnt; a local like toggle must change both, for example isLaud from 0 to 1 and
         * laudCnt from 9 to 10.
         */
        public int isLaud;
        public int laudCnt;
        public int isCollect;
        public int collectCnt;
        public int commentCnt;
        /**
         * checkStatus, openStatus and isChoiced are raw ints whose values are not defined in this
         * class; compare them as ints, not as booleans.
         */
        public int checkStatus;
        public String shareFailMsg;
        public int openStatus;
        public int isChoiced;
        public String labels;
        /**
         * folderInfoDto may be null when no folder was sent.
         */
        public FolderInfoBean folderInfoDto;
        public String place;
        /**
         * Coordinates are text and null when unset, so parse them before any numeric use.
         */
        public String placeLongitude;
        public String placeLatitude;
        public String placePoiId;
        public RelUserBean relUser;
        /**
         * The unqualified GoodBean resolves to the subclass in this package, which carries
         * linkType, not to the multimediacore base class.
         */
        public List<GoodBean> goodsListVos;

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

        public List<TopicTagBean> getTopicList() {
            return topicList;
        }

        public List<FeedImgListBean> getFeedImgList() {
            return feedImgList;
        }

        public List<FeedVideoListBean> getFeedVideoList() {
            return feedVideoList;
        }

        public List<LaudUserListBean> getLaudUserList() {
            return laudUserList;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public int getIsLaud() {
            return isLaud;
        }

        public int getLaudCnt() {
            return laudCnt;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getCollectCnt() {
            return collectCnt;
        }

        public int getCommentCnt() {
            return commentCnt;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getShareFailMsg() {
            return shareFailMsg;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public int getIsChoiced() {
            return isChoiced;
        }

        public String getLabels() {
            return labels;
        }

        public FolderInfoBean getFolderInfoDto() {
            return folderInfoDto;
        }

        public String getPlace() {
            return place;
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

        public RelUserBean getRelUser() {
            return relUser;
        }

        public List<GoodBean> getGoodsListVos() {
            return goodsListVos;
        }

        /**
         * This FeedImgListBean is a separate type from DynamicDetailBean.FeedImgListBean; it has
         * no feedId or sortNum, and the two are not interchangeable.
         */
        public static class FeedImgListBean implements Serializable {
            public String imgUrl;
            public int imgW;
            /**
             * imgW and imgH read 0 when absent, so guard before dividing; imgW 720 and imgH 960
             * give a height of 1.33 times the shown width.
             */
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
         * A video entry holds two image sets, imgUrl with imgW and imgH, and staticImgUrl with
         * staticImgW and staticImgH; nothing here picks which one to show.
         */
        public static class FeedVideoListBean implements Serializable {
            public String videoId;
            public String videoUrl;
            public String imgUrl;
            public int imgW;
            public int imgH;
            /**
             * The static image sizes can also be 0; for example, staticImgW 1080 and staticImgH
             * 1920 give a height of about 1.78 times the width.
             */
            public String staticImgUrl;
            public int staticImgW;
            public int staticImgH;

            public String getVideoId() {
                return videoId;
            }

            public String getVideoUrl() {
                return videoUrl;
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

            public String getStaticImgUrl() {
                return staticImgUrl;
            }

            public int getStaticImgW() {
                return staticImgW;
            }

            public int getStaticImgH() {
                return staticImgH;
            }
        }
    }
}
