/*
 * Holds one page of search results as plain mutable data: paging figures and flags, a SortBean
 * with its ordering, and a list of RecordsBean hits. Each hit carries counts, image sizes, author
 * and topic objects and a list of TopicJoinUsersBean profiles, which in turn hold small lottery,
 * ornament, rank and badge beans. Every member is a public field with a getter and setter that
 * only read or write it, so no method computes, validates or links one value to another. Values go
 * in by setter or direct field write and come out by getter or field read, in any order.
 */
package com.calvonor.content.repository.bean.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.repository.bean.UserInfoBean;
import com.calvonor.content.repository.bean.home.TopicListBean;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

/**
 * Page-level container whose paging values are stored independently. For example, calling
 * setCurrentPage(3) leaves hasNextPage, hasPrePage, pageNo and totalPages at whatever they already
 * held, so a caller that changes one must keep the others in step itself.
 */
public class SearchContent {

    /**
     * Static, so one reference is shared by all SearchContent instances. Each nested class below
     * declares its own field of the same name and type, and assigning one leaves the others
     * unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page-level count, separate from the commentCnt in each RecordsBean; writing either leaves
     * the other as it was.
     */
    public int commentCnt;
    /**
     * Primitive fields in this class start at 0 or false, so a value that was never assigned
     * cannot be told apart from an explicit 0 or false.
     */
    public int count;
    public int currentPage;
    public boolean hasNextPage;
    public boolean hasPrePage;
    public int pageNo;
    public int pageSize;
    public SortBean sort;
    /**
     * Stored as given and never derived from pageNo and pageSize. With pageNo 2 and pageSize 10 it
     * still holds whatever was last assigned, or 0 if nothing was.
     */
    public int startIndex;
    public int totalPages;
    /**
     * Null until assigned. getNearlyPageNum hands back this same list object, so changes made
     * through the returned list are visible through this bean.
     */
    public List<Integer> nearlyPageNum;
    /**
     * The setter keeps the caller's list reference, not a copy, so later edits to that list appear
     * here. Passing null stores null, and getRecords then returns null.
     */
    public List<RecordsBean> records;

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * The getter adds is before the has already in the field name, giving isHasNextPage; renaming
     * the field does not rename this method, or the reverse.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public List<Integer> getNearlyPageNum() {
        return nearlyPageNum;
    }

    public void setNearlyPageNum(List<Integer> nearlyPageNum) {
        this.nearlyPageNum = nearlyPageNum;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns null when no sort was assigned, and its orders list can be null too, so a chain like
     * getSort().getOrders() needs a check at each step.
     */
    public SortBean getSort() {
        return sort;
    }

    public void setSort(SortBean sort) {
        this.sort = sort;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Ordering of the results as a list of OrdersBean entries, so several field and direction
     * pairs can be held at once, in the order the list was given.
     */
    public static class SortBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public List<OrdersBean> orders;

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        /**
         * One sort key: a field name and a direction. ascending is a primitive boolean, so an
         * entry whose direction was never set reads as false rather than as unknown.
         */
        public static class OrdersBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Free text that nothing ties to a real field name, so any string, empty or null, is
             * stored without complaint.
             */
            public String field;
            public boolean ascending;

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public boolean isAscending() {
                return ascending;
            }

            public void setAscending(boolean ascending) {
                this.ascending = ascending;
            }
        }
    }

    /**
     * One search hit. Counts, flags and image sizes are plain ints; author data sits in userInfo,
     * mentioned users in relUsers, topic data in topic and profiles in topicJoinUsers. Each member
     * is filled independently, and any object or list member may be null.
     */
    public static class RecordsBean {

        public static ChangeQuickRedirect changeQuickRedirect;
        public int collectCnt;
        public int commentCnt;
        public String contentId;
        /**
         * A bare int to which this class gives no meaning, so any branching on content type is
         * done by the code that reads it.
         */
        public int contentType;
        public String description;
        public String id;
        /**
         * imgW and imgH are separate ints that read as 0 when unset, which a caller scaling by
         * imgW / imgH has to allow for.
         */
        public int imgH;
        public String imgUrl;
        public int imgW;
        /**
         * isAct, isCollect and isLiked are ints, not booleans, so readers compare numbers; nothing
         * here limits them to 0 and 1.
         */
        public int isAct;
        public int isCollect;
        public int isLiked;
        public int likes;
        public String title;
        /**
         * topicContentCount and topicJoinCount are stored as given, not counted from
         * topicJoinUsers. With three entries in that list, topicJoinCount can still hold 0 or any
         * other number.
         */
        public int topicContentCount;
        public int topicJoinCount;
        public UserInfoBean userInfo;
        /**
         * Stored by reference, like every list in these beans. A null list stays null, and an
         * empty list is kept as an empty list.
         */
        public List<AtUserBean> relUsers;
        public List<TopicJoinUsersBean> topicJoinUsers;
        public TopicListBean topic;

        /**
         * Kept apart from imgUrl, imgW and imgH, so one record can carry both image sets, and
         * setting one set leaves the other untouched.
         */
        public String videoStaticImgUrl;//视频静态示例图片
        public int videoStaticImgW;//视频静态图片宽度
        public int videoStaticImgH;//视频静态图片高度

        /**
         * These accessors sit above the categoryTypeName declaration. Java resolves fields across
         * the whole class body, so where the declaration sits has no effect on them.
         */
        public String getCategoryTypeName() {
            return categoryTypeName;
        }

        public void setCategoryTypeName(String categoryTypeName) {
            this.categoryTypeName = categoryTypeName;
        }

        public String categoryTypeName;

        public int getCollectCnt() {
            return collectCnt;
        }

        public void setCollectCnt(int collectCnt) {
            this.collectCnt = collectCnt;
        }

        public int getCommentCnt() {
            return commentCnt;
        }

        public void setCommentCnt(int commentCnt) {
            this.commentCnt = commentCnt;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getImgH() {
            return imgH;
        }

        public void setImgH(int imgH) {
            this.imgH = imgH;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgW() {
            return imgW;
        }

        public void setImgW(int imgW) {
            this.imgW = imgW;
        }

        public int getIsAct() {
            return isAct;
        }

        public void setIsAct(int isAct) {
            this.isAct = isAct;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsLiked() {
            return isLiked;
        }

        public void setIsLiked(int isLiked) {
            this.isLiked = isLiked;
        }

        public int getLikes() {
            return likes;
        }

        public void setLikes(int likes) {
            this.likes = likes;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTopicContentCount() {
            return topicContentCount;
        }

        public void setTopicContentCount(int topicContentCount) {
            this.topicContentCount = topicContentCount;
        }

        public int getTopicJoinCount() {
            return topicJoinCount;
        }

        public void setTopicJoinCount(int topicJoinCount) {
            this.topicJoinCount = topicJoinCount;
        }

        /**
         * Returns the stored object itself, so changes to the returned UserInfoBean also change
         * this record.
         */
        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public List<AtUserBean> getRelUsers() {
            return relUsers;
        }

        public void setRelUsers(List<AtUserBean> relUsers) {
            this.relUsers = relUsers;
        }

        public List<TopicJoinUsersBean> getTopicJoinUsers() {
            return topicJoinUsers;
        }

        public void setTopicJoinUsers(List<TopicJoinUsersBean> topicJoinUsers) {
            this.topicJoinUsers = topicJoinUsers;
        }

        public TopicListBean getTopic() {
            return topic;
        }

        public void setTopic(TopicListBean topic) {
            this.topic = topic;
        }

        public int getVideoStaticImgH() {
            return videoStaticImgH;
        }

        public void setVideoStaticImgH(int videoStaticImgH) {
            this.videoStaticImgH = videoStaticImgH;
        }

        public String getVideoStaticImgUrl() {
            return videoStaticImgUrl;
        }

        public void setVideoStaticImgUrl(String videoStaticImgUrl) {
            this.videoStaticImgUrl = videoStaticImgUrl;
        }

        public int getVideoStaticImgW() {
            return videoStaticImgW;
        }

        public void setVideoStaticImgW(int videoStaticImgW) {
            this.videoStaticImgW = videoStaticImgW;
        }

        /**
         * One element of topicJoinUsers: a user profile with counts, image sizes, text fields and
         * four nested beans for lottery, ornament, rank and badges, all stored without checks.
         */
        public static class TopicJoinUsersBean {

            public static ChangeQuickRedirect changeQuickRedirect;
            public String avatar;
            public int avatarImgH;
            public int avatarImgW;
            public int bookingCnt;
            public String characteristicTab;
            /**
             * concernTime and latestPublishTime are plain strings kept exactly as received.
             * Nothing here parses or compares them, so their format is whatever the data held.
             */
            public String concernTime;
            public String cover;
            public int coverImgH;
            public int coverImgW;
            public int feedCount;
            /**
             * followCnt, followerCnt and followersCnt are three distinct fields with no link
             * between them. Setting followerCnt to 12 leaves followersCnt at its previous value,
             * so read the one your data fills.
             */
            public int followCnt;
            public int followerCnt;
            public int followersCnt;
            /**
             * hasNew, and isConcerned below, are ints; any int value is accepted, and nothing maps
             * it to true or false.
             */
            public int hasNew;
            public String introduction;
            public int isConcerned;
            public String latestPublishTime;
            public int laudCnt;
            public LotteryVoBeanXX lotteryVo;
            public String nickName;
            public String openId;
            public int orderCount;
            public OrnamentVoBeanXX ornamentVo;
            /**
             * relRoleId and relRoleType are plain ints with no range or pairing check between
             * them.
             */
            public int relRoleId;
            public int relRoleType;
            /**
             * A String, so any text, empty or null, is stored as is.
             */
            public String sex;
            public UserRankVoBeanXX userRankVo;
            /**
             * Each element describes one badge; the List in the element type's name does not make
             * each element a list. Duplicate entries are kept, since the setter stores the list
             * unchanged.
             */
            public List<UserBadgeDTOListBeanXX> userBadgeDTOList;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getAvatarImgH() {
                return avatarImgH;
            }

            public void setAvatarImgH(int avatarImgH) {
                this.avatarImgH = avatarImgH;
            }

            public int getAvatarImgW() {
                return avatarImgW;
            }

            public void setAvatarImgW(int avatarImgW) {
                this.avatarImgW = avatarImgW;
            }

            public int getBookingCnt() {
                return bookingCnt;
            }

            public void setBookingCnt(int bookingCnt) {
                this.bookingCnt = bookingCnt;
            }

            public String getCharacteristicTab() {
                return characteristicTab;
            }

            public void setCharacteristicTab(String characteristicTab) {
                this.characteristicTab = characteristicTab;
            }

            public String getConcernTime() {
                return concernTime;
            }

            public void setConcernTime(String concernTime) {
                this.concernTime = concernTime;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getCoverImgH() {
                return coverImgH;
            }

            public void setCoverImgH(int coverImgH) {
                this.coverImgH = coverImgH;
            }

            public int getCoverImgW() {
                return coverImgW;
            }

            public void setCoverImgW(int coverImgW) {
                this.coverImgW = coverImgW;
            }

            public int getFeedCount() {
                return feedCount;
            }

            public void setFeedCount(int feedCount) {
                this.feedCount = feedCount;
            }

            public int getFollowCnt() {
                return followCnt;
            }

            public void setFollowCnt(int followCnt) {
                this.followCnt = followCnt;
            }

            public int getFollowerCnt() {
                return followerCnt;
            }

            public void setFollowerCnt(int followerCnt) {
                this.followerCnt = followerCnt;
            }

            public int getFollowersCnt() {
                return followersCnt;
            }

            public void setFollowersCnt(int followersCnt) {
                this.followersCnt = followersCnt;
            }

            public int getHasNew() {
                return hasNew;
            }

            public void setHasNew(int hasNew) {
                this.hasNew = hasNew;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getIsConcerned() {
                return isConcerned;
            }

            public void setIsConcerned(int isConcerned) {
                this.isConcerned = isConcerned;
            }

            public String getLatestPublishTime() {
                return latestPublishTime;
            }

            public void setLatestPublishTime(String latestPublishTime) {
                this.latestPublishTime = latestPublishTime;
            }

            public int getLaudCnt() {
                return laudCnt;
            }

            public void setLaudCnt(int laudCnt) {
                this.laudCnt = laudCnt;
            }

            public LotteryVoBeanXX getLotteryVo() {
                return lotteryVo;
            }

            /**
             * Stores the reference. lotteryVo stays null until set, so reads of its fields need a
             * null check.
             */
            public void setLotteryVo(LotteryVoBeanXX lotteryVo) {
                this.lotteryVo = lotteryVo;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public OrnamentVoBeanXX getOrnamentVo() {
                return ornamentVo;
            }

            public void setOrnamentVo(OrnamentVoBeanXX ornamentVo) {
                this.ornamentVo = ornamentVo;
            }

            public int getRelRoleId() {
                return relRoleId;
            }

            public void setRelRoleId(int relRoleId) {
                this.relRoleId = relRoleId;
            }

            public int getRelRoleType() {
                return relRoleType;
            }

            public void setRelRoleType(int relRoleType) {
                this.relRoleType = relRoleType;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public UserRankVoBeanXX getUserRankVo() {
                return userRankVo;
            }

            public void setUserRankVo(UserRankVoBeanXX userRankVo) {
                this.userRankVo = userRankVo;
            }

            public List<UserBadgeDTOListBeanXX> getUserBadgeDTOList() {
                return userBadgeDTOList;
            }

            public void setUserBadgeDTOList(List<UserBadgeDTOListBeanXX> userBadgeDTOList) {
                this.userBadgeDTOList = userBadgeDTOList;
            }

            /**
             * Lottery details attached to the profile: name, icon and link as strings, and a
             * material given as both an int id and a string name, each settable on its own.
             */
            public static class LotteryVoBeanXX {

                public static ChangeQuickRedirect changeQuickRedirect;
                public String icon;
                public String linkUrl;
                public String lotteryName;
                public int materialId;
                public String materialName;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getLotteryName() {
                    return lotteryName;
                }

                public void setLotteryName(String lotteryName) {
                    this.lotteryName = lotteryName;
                }

                public int getMaterialId() {
                    return materialId;
                }

                public void setMaterialId(int materialId) {
                    this.materialId = materialId;
                }

                public String getMaterialName() {
                    return materialName;
                }

                public void setMaterialName(String materialName) {
                    this.materialName = materialName;
                }
            }

            /**
             * Ornament picture as a string plus its width and height. picW and picH read as 0 when
             * not set, which code sizing the picture must allow for.
             */
            public static class OrnamentVoBeanXX {

                public static ChangeQuickRedirect changeQuickRedirect;
                public String ornamentPic;
                public int picH;
                public int picW;

                public String getOrnamentPic() {
                    return ornamentPic;
                }

                public void setOrnamentPic(String ornamentPic) {
                    this.ornamentPic = ornamentPic;
                }

                public int getPicH() {
                    return picH;
                }

                public void setPicH(int picH) {
                    this.picH = picH;
                }

                public int getPicW() {
                    return picW;
                }

                public void setPicW(int picW) {
                    this.picW = picW;
                }
            }

            /**
             * Rank data: rankLevel as a bare int, plus an icon string and its size. No bounds or
             * ordering are enforced on rankLevel.
             */
            public static class UserRankVoBeanXX {

                public static ChangeQuickRedirect changeQuickRedirect;
                public int iconH;
                public int iconW;
                public String rankIcon;
                public int rankLevel;

                public int getIconH() {
                    return iconH;
                }

                public void setIconH(int iconH) {
                    this.iconH = iconH;
                }

                public int getIconW() {
                    return iconW;
                }

                public void setIconW(int iconW) {
                    this.iconW = iconW;
                }

                public String getRankIcon() {
                    return rankIcon;
                }

                public void setRankIcon(String rankIcon) {
                    this.rankIcon = rankIcon;
                }

                public int getRankLevel() {
                    return rankLevel;
                }

                public void setRankLevel(int rankLevel) {
                    this.rankLevel = rankLevel;
                }
            }

            /**
             * One badge: id, name and icon as strings, plus the icon's width and height. Two
             * badges with the same id are both kept, since nothing here removes duplicates.
             */
            public static class UserBadgeDTOListBeanXX {
                public static ChangeQuickRedirect changeQuickRedirect;

                public String icon;
                public String id;
                public int imgH;
                public int imgW;
                public String name;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getImgH() {
                    return imgH;
                }

                public void setImgH(int imgH) {
                    this.imgH = imgH;
                }

                public int getImgW() {
                    return imgW;
                }

                public void setImgW(int imgW) {
                    this.imgW = imgW;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Stores the name as given; an empty or null name is not replaced by a default.
                 */
                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
