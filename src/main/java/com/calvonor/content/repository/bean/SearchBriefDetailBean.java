/*
 * Holds a nested search result as plain mutable objects. The top level carries a list of
 * categorized groups of content items and a separate list of labels with counts. Each content item
 * can carry a topic with its images, an author record with lottery, ornament, rank and badge
 * sub-objects, a list of joined users, and a list of AtUserBean entries. The joined users have the
 * author's fields but are typed with separate X-suffixed classes. Getters and setters read or
 * assign fields directly, with no copying, validation or defaults, and no method depends on
 * another, so calls may come in any order.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.widget.textview.attext.AtUserBean;

import java.util.List;

/**
 * Root of the tree. It is reached through two independent lists, so a consumer can read the labels
 * without touching any content group, and the other way round. No constructor is declared, so a
 * new instance starts with both lists null until something assigns them.
 */
public class SearchBriefDetailBean {
    /**
     * Each of the sixteen classes in this file declares this field with the Robust library's
     * ChangeQuickRedirect type. No code here reads or assigns it. Being static, it is shared by
     * all instances of its class rather than carried by each object.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until set. A null list and an empty list are different states here, and the getter
     * returns this same reference, so code that iterates it should check for null first.
     */
    public List<CollectionDataListBean> collectionDataList;
    /**
     * Held independently of collectionDataList. Nothing in this file ties a label to a group, so
     * any matching of labelName against categoryName is left to the caller.
     */
    public List<LabelListBean> labelList;

    /**
     * Returns the stored list itself, not a copy. Adding, removing or sorting entries through the
     * result changes this bean's contents as well.
     */
    public List<CollectionDataListBean> getCollectionDataList() {
        return collectionDataList;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here too. Passing null clears the groups.
     */
    public void setCollectionDataList(List<CollectionDataListBean> collectionDataList) {
        this.collectionDataList = collectionDataList;
    }

    /**
     * Keeps the caller's reference in the same way as the group setter; null leaves the bean with
     * no labels rather than an empty list.
     */
    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    /**
     * One group of content items under a single categoryName. The group has no count field of its
     * own, so its size is known only from contentList.size() once the list is non-null.
     */
    public static class CollectionDataListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * May be null. Nothing enforces unique names, so two groups in collectionDataList can
         * carry the same categoryName.
         */
        public String categoryName;
        /**
         * May be null or empty independently of categoryName. A group that has a name but a null
         * list still needs a null check before iteration.
         */
        public List<ContentListBean> contentList;

        public String getCategoryName() {
            return categoryName;
        }

        /**
         * Returns the live list. Sorting or filtering it in place reorders the items for any other
         * holder of this group.
         */
        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Keeps the passed list by reference, so the same list object can end up shared between
         * groups if a caller passes it to two of them.
         */
        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * One content entry, which holds most of the payload. Besides its own scalar fields, it
         * links to a TopicBean, a UserInfoBean and two user lists. Any of these may be null on a
         * freshly created or partly filled instance.
         */
        public static class ContentListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String categoryTypeName;
            /**
             * An int count, unlike commentCnt below, which is a String. The two cannot be added or
             * compared directly without first parsing commentCnt.
             */
            public int collectCnt;
            /**
             * Stored as text, so arithmetic on it needs Integer.parseInt or similar. That throws
             * NumberFormatException for null or non-numeric text, so a caller must handle that
             * case.
             */
            public String commentCnt;
            /**
             * An int code with no constants defined in this file. Any branching on it belongs to
             * callers, and an unset value reads as 0.
             */
            public int contentType;
            public String description;
            public String designStyle;
            public String houseType;
            /**
             * A String here, whereas TopicBean.id, TopicImgListBean.id and topicId are ints.
             * Comparing a content id with a topic id therefore needs a conversion such as
             * String.valueOf on the int side.
             */
            public String id;
            /**
             * imgBig and imgUrl are two separate strings with no fallback between them. If one is
             * null, its getter returns null rather than the other value.
             */
            public String imgBig;
            /**
             * imgH and imgW are separate ints that default to 0. An aspect ratio such as imgH 1000
             * over imgW 750 gives about 1.33, but the caller must guard against imgW being 0 when
             * the size was never filled.
             */
            public int imgH;
            public String imgUrl;
            public int imgW;
            /**
             * An int flag. TopicBean declares its own isAct, and nothing in this file keeps the
             * item's value and the topic's value in step.
             */
            public int isAct;
            /**
             * A String, while isLiked below is an int, so the two cannot share one check. isLiked
             * takes an int comparison, and isCollect takes String.equals called on a literal, so
             * that a null field does not throw.
             */
            public String isCollect;
            public int isLiked;
            /**
             * likes and isLiked are independent fields. Setting one does not adjust the other, so
             * a caller that toggles isLiked must update likes itself if the two are meant to
             * agree.
             */
            public int likes;
            /**
             * List of AtUserBean entries, held by reference like the other lists; it may be null.
             */
            public List<AtUserBean> relUsers;
            public String title;
            /**
             * A single nested topic, not a list. It is null when absent, so reading something like
             * getTopic().getTitle() needs a null check on the topic first.
             */
            public TopicBean topic;
            /**
             * topicContentCount and topicJoinCount live on the content item, not on TopicBean.
             * They are stored as given and are not derived from topicJoinUsers.size(), so the two
             * can differ.
             */
            public int topicContentCount;
            public int topicJoinCount;
            /**
             * Author record of type UserInfoBean. A lookup chain such as
             * getCollectionDataList().get(0).getContentList().get(2).getUserInfo().getNickName()
             * can fail at any step: a null list, an index out of range, or a null userInfo.
             */
            public UserInfoBean userInfo;
            /**
             * The video image dimensions are kept apart from imgW and imgH, so one item may carry
             * both sets. Which pair is used is not decided in this file, and unset values read as
             * 0.
             */
            public int videoStaticImgH;
            public String videoStaticImgUrl;
            public int videoStaticImgW;
            /**
             * The element type is TopicJoinUsersBean, not UserInfoBean, even though the fields
             * match. Entries of this list cannot be passed where a UserInfoBean is expected.
             */
            public List<TopicJoinUsersBean> topicJoinUsers;

            public String getCategoryTypeName() {
                return categoryTypeName;
            }

            public int getCollectCnt() {
                return collectCnt;
            }

            /**
             * Returns the raw text as stored, possibly null, with no parsing into a number.
             */
            public String getCommentCnt() {
                return commentCnt;
            }

            public int getContentType() {
                return contentType;
            }

            public String getDescription() {
                return description;
            }

            public String getDesignStyle() {
                return designStyle;
            }

            public String getHouseType() {
                return houseType;
            }

            public String getId() {
                return id;
            }

            public String getImgBig() {
                return imgBig;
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

            public int getIsAct() {
                return isAct;
            }

            /**
             * Returns the String as stored; no conversion to a boolean or int happens here.
             */
            public String getIsCollect() {
                return isCollect;
            }

            public int getIsLiked() {
                return isLiked;
            }

            public int getLikes() {
                return likes;
            }

            public List<AtUserBean> getRelUsers() {
                return relUsers;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the nested topic reference itself, so edits made through it are visible to
             * every holder of this item.
             */
            public TopicBean getTopic() {
                return topic;
            }

            public int getTopicContentCount() {
                return topicContentCount;
            }

            public int getTopicJoinCount() {
                return topicJoinCount;
            }

            public List<TopicJoinUsersBean> getTopicJoinUsers() {
                return topicJoinUsers;
            }

            /**
             * Returns the shared author object; if the same UserInfoBean was set on several items,
             * a change made through one item shows through the others.
             */
            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public int getVideoStaticImgH() {
                return videoStaticImgH;
            }

            public String getVideoStaticImgUrl() {
                return videoStaticImgUrl;
            }

            public int getVideoStaticImgW() {
                return videoStaticImgW;
            }

            public void setCategoryTypeName(String categoryTypeName) {
                this.categoryTypeName = categoryTypeName;
            }

            public void setCollectCnt(int collectCnt) {
                this.collectCnt = collectCnt;
            }

            /**
             * Accepts any text, including non-numeric or empty strings, because no check runs
             * before the assignment.
             */
            public void setCommentCnt(String commentCnt) {
                this.commentCnt = commentCnt;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDesignStyle(String designStyle) {
                this.designStyle = designStyle;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgBig(String imgBig) {
                this.imgBig = imgBig;
            }

            public void setImgH(int imgH) {
                this.imgH = imgH;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setImgW(int imgW) {
                this.imgW = imgW;
            }

            public void setIsAct(int isAct) {
                this.isAct = isAct;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public void setIsLiked(int isLiked) {
                this.isLiked = isLiked;
            }

            public void setLikes(int likes) {
                this.likes = likes;
            }

            /**
             * Keeps the caller's AtUserBean list by reference; nothing here copies, filters or
             * deduplicates the entries.
             */
            public void setRelUsers(List<AtUserBean> relUsers) {
                this.relUsers = relUsers;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Replaces the whole topic reference. Passing null drops the topic together with its
             * image list.
             */
            public void setTopic(TopicBean topic) {
                this.topic = topic;
            }

            public void setTopicContentCount(int topicContentCount) {
                this.topicContentCount = topicContentCount;
            }

            public void setTopicJoinCount(int topicJoinCount) {
                this.topicJoinCount = topicJoinCount;
            }

            public void setTopicJoinUsers(List<TopicJoinUsersBean> topicJoinUsers) {
                this.topicJoinUsers = topicJoinUsers;
            }

            /**
             * Assigns by reference, so one author instance can be attached to many items at once.
             */
            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public void setVideoStaticImgH(int videoStaticImgH) {
                this.videoStaticImgH = videoStaticImgH;
            }

            public void setVideoStaticImgUrl(String videoStaticImgUrl) {
                this.videoStaticImgUrl = videoStaticImgUrl;
            }

            public void setVideoStaticImgW(int videoStaticImgW) {
                this.videoStaticImgW = videoStaticImgW;
            }

            /**
             * Topic attached to one content item. It carries its own id, isAct flag, counts and
             * image list, but no reference back to the item that holds it.
             */
            public static class TopicBean {
                public static ChangeQuickRedirect changeQuickRedirect;

                /**
                 * The start and end times are Strings with no format fixed in this file. Ordering
                 * or range checks need parsing by the caller; comparing them as plain text only
                 * orders correctly if both share one fixed-width format.
                 */
                public String actEndTime;
                public String actStartTime;
                /**
                 * concernedCnt and followedCnt are separate ints; no code here derives one from
                 * the other, and both default to 0.
                 */
                public int concernedCnt;
                public String description;
                public int followedCnt;
                /**
                 * An int, unlike ContentListBean.id. TopicImgListBean.topicId is also an int, so
                 * matching images to this topic is a plain == comparison.
                 */
                public int id;
                public int isAct;
                public String title;
                /**
                 * Images for this topic, held by reference; the list may be null or empty.
                 */
                public List<TopicImgListBean> topicImgList;

                public String getActEndTime() {
                    return actEndTime;
                }

                public String getActStartTime() {
                    return actStartTime;
                }

                public int getConcernedCnt() {
                    return concernedCnt;
                }

                public String getDescription() {
                    return description;
                }

                public int getFollowedCnt() {
                    return followedCnt;
                }

                public int getId() {
                    return id;
                }

                public int getIsAct() {
                    return isAct;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Returns the live image list, as the other list getters in this file do.
                 */
                public List<TopicImgListBean> getTopicImgList() {
                    return topicImgList;
                }

                /**
                 * Stores the string unchanged; nothing checks it against actStartTime, so an end
                 * time earlier than the start is accepted.
                 */
                public void setActEndTime(String actEndTime) {
                    this.actEndTime = actEndTime;
                }

                public void setActStartTime(String actStartTime) {
                    this.actStartTime = actStartTime;
                }

                public void setConcernedCnt(int concernedCnt) {
                    this.concernedCnt = concernedCnt;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setFollowedCnt(int followedCnt) {
                    this.followedCnt = followedCnt;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsAct(int isAct) {
                    this.isAct = isAct;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTopicImgList(List<TopicImgListBean> topicImgList) {
                    this.topicImgList = topicImgList;
                }

                /**
                 * One image row of a topic, with its own id, a topicId that points back by value,
                 * dimension fields and two timestamp strings.
                 */
                public static class TopicImgListBean {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    /**
                     * createDate and updateDate are raw Strings. Nothing here parses them or
                     * checks that the update comes after the creation.
                     */
                    public String createDate;
                    public int id;
                    /**
                     * imgH and imgW default to 0 like the content item's pair, so the same zero
                     * guard applies before dividing one by the other.
                     */
                    public int imgH;
                    /**
                     * An int code with no constants defined here; unset reads as 0.
                     */
                    public int imgType;
                    public String imgUrl;
                    public int imgW;
                    /**
                     * Stores the owning topic's id by value. Nothing enforces that it equals the
                     * id of the TopicBean whose list holds this image.
                     */
                    public int topicId;
                    public String updateDate;

                    public String getCreateDate() {
                        return createDate;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getImgH() {
                        return imgH;
                    }

                    public int getImgType() {
                        return imgType;
                    }

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public int getImgW() {
                        return imgW;
                    }

                    public int getTopicId() {
                        return topicId;
                    }

                    public String getUpdateDate() {
                        return updateDate;
                    }

                    public void setCreateDate(String createDate) {
                        this.createDate = createDate;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setImgH(int imgH) {
                        this.imgH = imgH;
                    }

                    public void setImgType(int imgType) {
                        this.imgType = imgType;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }

                    public void setImgW(int imgW) {
                        this.imgW = imgW;
                    }

                    public void setTopicId(int topicId) {
                        this.topicId = topicId;
                    }

                    public void setUpdateDate(String updateDate) {
                        this.updateDate = updateDate;
                    }
                }
            }

            /**
             * Author record. Most fields are scalars, plus four nested parts: a lottery object, an
             * ornament object, a rank object and a badge list. TopicJoinUsersBean repeats these
             * fields with X-suffixed nested classes, so code written against this type does not
             * accept that one.
             */
            public static class UserInfoBean {
                public static ChangeQuickRedirect changeQuickRedirect;

                public String avatar;
                public int avatarImgH;
                public int avatarImgW;
                public int bookingCnt;
                public String characteristicTab;
                public String cover;
                public int coverImgH;
                public int coverImgW;
                public int feedCount;
                /**
                 * followCnt, followerCnt and followersCnt are three distinct ints with no relation
                 * enforced here. Reading one does not fill in another, and each defaults to 0.
                 */
                public int followCnt;
                public int followerCnt;
                public int followersCnt;
                /**
                 * An int flag with no constants defined here; unset reads as 0.
                 */
                public int hasNew;
                public String introduction;
                /**
                 * isConcerned is an int and concernTime is a separate String. Neither setter
                 * updates the other, so the two can disagree.
                 */
                public int isConcerned;
                /**
                 * Kept as an unparsed String; any date handling is done by callers.
                 */
                public String latestPublishTime;
                /**
                 * Null unless set. For callers deciding whether to show a lottery, a null
                 * lotteryVo and a LotteryVoBean with null fields are different states.
                 */
                public LotteryVoBean lotteryVo;
                public String nickName;
                public String openId;
                public int orderCount;
                /**
                 * Nested ornament picture with its own size fields; may be null.
                 */
                public OrnamentVoBean ornamentVo;
                public int relRoleId;
                public int relRoleType;
                public String sex;
                /**
                 * Nested rank object; reading getUserRankVo().getRankLevel() needs a null check on
                 * the object first.
                 */
                public UserRankVoBean userRankVo;
                /**
                 * Badge list held by reference; may be null or empty, and duplicates are not
                 * filtered.
                 */
                public List<UserBadgeDTOListBean> userBadgeDTOList;
                public int laudCnt;
                public String concernTime;

                /**
                 * laudCnt and concernTime are declared after the list fields, and their accessors
                 * come first in the class, unlike the other fields. Their getters and setters
                 * behave like the rest.
                 */
                public int getLaudCnt() {
                    return laudCnt;
                }

                public void setLaudCnt(int laudCnt) {
                    this.laudCnt = laudCnt;
                }

                public String getConcernTime() {
                    return concernTime;
                }

                public void setConcernTime(String concernTime) {
                    this.concernTime = concernTime;
                }

                /**
                 * Returns the stored avatar string; avatarImgW and avatarImgH are separate fields
                 * and are not derived from it.
                 */
                public String getAvatar() {
                    return avatar;
                }

                public int getAvatarImgH() {
                    return avatarImgH;
                }

                public int getAvatarImgW() {
                    return avatarImgW;
                }

                public int getBookingCnt() {
                    return bookingCnt;
                }

                public String getCharacteristicTab() {
                    return characteristicTab;
                }

                public String getCover() {
                    return cover;
                }

                public int getCoverImgH() {
                    return coverImgH;
                }

                public int getCoverImgW() {
                    return coverImgW;
                }

                public int getFeedCount() {
                    return feedCount;
                }

                public int getFollowCnt() {
                    return followCnt;
                }

                public int getFollowerCnt() {
                    return followerCnt;
                }

                public int getFollowersCnt() {
                    return followersCnt;
                }

                public int getHasNew() {
                    return hasNew;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public int getIsConcerned() {
                    return isConcerned;
                }

                public String getLatestPublishTime() {
                    return latestPublishTime;
                }

                public LotteryVoBean getLotteryVo() {
                    return lotteryVo;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getOpenId() {
                    return openId;
                }

                public int getOrderCount() {
                    return orderCount;
                }

                public OrnamentVoBean getOrnamentVo() {
                    return ornamentVo;
                }

                public int getRelRoleId() {
                    return relRoleId;
                }

                public int getRelRoleType() {
                    return relRoleType;
                }

                public String getSex() {
                    return sex;
                }

                public UserRankVoBean getUserRankVo() {
                    return userRankVo;
                }

                /**
                 * Returns the live badge list, so changes made through it alter this record.
                 */
                public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
                    return userBadgeDTOList;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarImgH(int avatarImgH) {
                    this.avatarImgH = avatarImgH;
                }

                public void setAvatarImgW(int avatarImgW) {
                    this.avatarImgW = avatarImgW;
                }

                public void setBookingCnt(int bookingCnt) {
                    this.bookingCnt = bookingCnt;
                }

                public void setCharacteristicTab(String characteristicTab) {
                    this.characteristicTab = characteristicTab;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCoverImgH(int coverImgH) {
                    this.coverImgH = coverImgH;
                }

                public void setCoverImgW(int coverImgW) {
                    this.coverImgW = coverImgW;
                }

                public void setFeedCount(int feedCount) {
                    this.feedCount = feedCount;
                }

                public void setFollowCnt(int followCnt) {
                    this.followCnt = followCnt;
                }

                public void setFollowerCnt(int followerCnt) {
                    this.followerCnt = followerCnt;
                }

                public void setFollowersCnt(int followersCnt) {
                    this.followersCnt = followersCnt;
                }

                public void setHasNew(int hasNew) {
                    this.hasNew = hasNew;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public void setIsConcerned(int isConcerned) {
                    this.isConcerned = isConcerned;
                }

                public void setLatestPublishTime(String latestPublishTime) {
                    this.latestPublishTime = latestPublishTime;
                }

                public void setLotteryVo(LotteryVoBean lotteryVo) {
                    this.lotteryVo = lotteryVo;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setOpenId(String openId) {
                    this.openId = openId;
                }

                public void setOrderCount(int orderCount) {
                    this.orderCount = orderCount;
                }

                public void setOrnamentVo(OrnamentVoBean ornamentVo) {
                    this.ornamentVo = ornamentVo;
                }

                public void setRelRoleId(int relRoleId) {
                    this.relRoleId = relRoleId;
                }

                public void setRelRoleType(int relRoleType) {
                    this.relRoleType = relRoleType;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public void setUserRankVo(UserRankVoBean userRankVo) {
                    this.userRankVo = userRankVo;
                }

                /**
                 * Keeps the caller's list reference without copying.
                 */
                public void setUserBadgeDTOList(List<UserBadgeDTOListBean> userBadgeDTOList) {
                    this.userBadgeDTOList = userBadgeDTOList;
                }

                /**
                 * Five plain fields with no cross-checks. icon and linkUrl are strings passed
                 * through unchanged.
                 */
                public static class LotteryVoBean {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String icon;
                    public String linkUrl;
                    public String lotteryName;
                    /**
                     * materialId is an int and materialName a String; nothing here links the two
                     * or checks that both are present.
                     */
                    public int materialId;
                    public String materialName;

                    public String getIcon() {
                        return icon;
                    }

                    public String getLinkUrl() {
                        return linkUrl;
                    }

                    public String getLotteryName() {
                        return lotteryName;
                    }

                    public int getMaterialId() {
                        return materialId;
                    }

                    public String getMaterialName() {
                        return materialName;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl;
                    }

                    public void setLotteryName(String lotteryName) {
                        this.lotteryName = lotteryName;
                    }

                    public void setMaterialId(int materialId) {
                        this.materialId = materialId;
                    }

                    public void setMaterialName(String materialName) {
                        this.materialName = materialName;
                    }
                }

                /**
                 * A picture string with its width and height. picW or picH of 0 means the field
                 * was never filled, so a scaled size needs a zero guard.
                 */
                public static class OrnamentVoBean {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String ornamentPic;
                    public int picH;
                    public int picW;

                    public String getOrnamentPic() {
                        return ornamentPic;
                    }

                    public int getPicH() {
                        return picH;
                    }

                    public int getPicW() {
                        return picW;
                    }

                    public void setOrnamentPic(String ornamentPic) {
                        this.ornamentPic = ornamentPic;
                    }

                    public void setPicH(int picH) {
                        this.picH = picH;
                    }

                    public void setPicW(int picW) {
                        this.picW = picW;
                    }
                }

                /**
                 * A rank level int plus an icon string and its size, each stored as given.
                 */
                public static class UserRankVoBean {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public int iconH;
                    public int iconW;
                    public String rankIcon;
                    /**
                     * No bounds are checked, so any int, including a negative one, is accepted and
                     * returned unchanged.
                     */
                    public int rankLevel;

                    public int getIconH() {
                        return iconH;
                    }

                    public int getIconW() {
                        return iconW;
                    }

                    public String getRankIcon() {
                        return rankIcon;
                    }

                    public int getRankLevel() {
                        return rankLevel;
                    }

                    public void setIconH(int iconH) {
                        this.iconH = iconH;
                    }

                    public void setIconW(int iconW) {
                        this.iconW = iconW;
                    }

                    public void setRankIcon(String rankIcon) {
                        this.rankIcon = rankIcon;
                    }

                    public void setRankLevel(int rankLevel) {
                        this.rankLevel = rankLevel;
                    }
                }

                /**
                 * One badge entry. Its id is a String, unlike the int ids in TopicImgListBean.
                 */
                public static class UserBadgeDTOListBean {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String icon;
                    public String id;
                    public int imgH;
                    public int imgW;
                    public String name;

                    public String getIcon() {
                        return icon;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getImgH() {
                        return imgH;
                    }

                    public int getImgW() {
                        return imgW;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setImgH(int imgH) {
                        this.imgH = imgH;
                    }

                    public void setImgW(int imgW) {
                        this.imgW = imgW;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Same field names as UserInfoBean, but with X-suffixed nested types and no shared
             * supertype other than Object. Converting between the two means copying the fields one
             * by one. Here concernTime and laudCnt sit in alphabetical order with the rest.
             */
            public static class TopicJoinUsersBean {
                public static ChangeQuickRedirect changeQuickRedirect;

                public String avatar;
                public int avatarImgH;
                public int avatarImgW;
                public int bookingCnt;
                public String characteristicTab;
                public String concernTime;
                public String cover;
                public int coverImgH;
                public int coverImgW;
                public int feedCount;
                public int followCnt;
                public int followerCnt;
                public int followersCnt;
                public int hasNew;
                public String introduction;
                public int isConcerned;
                public String latestPublishTime;
                public int laudCnt;
                /**
                 * LotteryVoBeanX is a distinct type from LotteryVoBean, even though both declare
                 * the same fields.
                 */
                public LotteryVoBeanX lotteryVo;
                public String nickName;
                public String openId;
                public int orderCount;
                public OrnamentVoBeanX ornamentVo;
                public int relRoleId;
                public int relRoleType;
                public String sex;
                public UserRankVoBeanX userRankVo;
                /**
                 * Holds UserBadgeDTOListBeanX entries, which cannot be mixed into a UserInfoBean
                 * badge list.
                 */
                public List<UserBadgeDTOListBeanX> userBadgeDTOList;

                public String getAvatar() {
                    return avatar;
                }

                public int getAvatarImgH() {
                    return avatarImgH;
                }

                public int getAvatarImgW() {
                    return avatarImgW;
                }

                public int getBookingCnt() {
                    return bookingCnt;
                }

                public String getCharacteristicTab() {
                    return characteristicTab;
                }

                public String getConcernTime() {
                    return concernTime;
                }

                public String getCover() {
                    return cover;
                }

                public int getCoverImgH() {
                    return coverImgH;
                }

                public int getCoverImgW() {
                    return coverImgW;
                }

                public int getFeedCount() {
                    return feedCount;
                }

                public int getFollowCnt() {
                    return followCnt;
                }

                public int getFollowerCnt() {
                    return followerCnt;
                }

                public int getFollowersCnt() {
                    return followersCnt;
                }

                public int getHasNew() {
                    return hasNew;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public int getIsConcerned() {
                    return isConcerned;
                }

                public String getLatestPublishTime() {
                    return latestPublishTime;
                }

                public int getLaudCnt() {
                    return laudCnt;
                }

                public LotteryVoBeanX getLotteryVo() {
                    return lotteryVo;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getOpenId() {
                    return openId;
                }

                public int getOrderCount() {
                    return orderCount;
                }

                public OrnamentVoBeanX getOrnamentVo() {
                    return ornamentVo;
                }

                public int getRelRoleId() {
                    return relRoleId;
                }

                public int getRelRoleType() {
                    return relRoleType;
                }

                public String getSex() {
                    return sex;
                }

                public UserRankVoBeanX getUserRankVo() {
                    return userRankVo;
                }

                /**
                 * Returns the live list, so changes made through it alter this joined user's
                 * badges.
                 */
                public List<UserBadgeDTOListBeanX> getUserBadgeDTOList() {
                    return userBadgeDTOList;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarImgH(int avatarImgH) {
                    this.avatarImgH = avatarImgH;
                }

                public void setAvatarImgW(int avatarImgW) {
                    this.avatarImgW = avatarImgW;
                }

                public void setBookingCnt(int bookingCnt) {
                    this.bookingCnt = bookingCnt;
                }

                public void setCharacteristicTab(String characteristicTab) {
                    this.characteristicTab = characteristicTab;
                }

                public void setConcernTime(String concernTime) {
                    this.concernTime = concernTime;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public void setCoverImgH(int coverImgH) {
                    this.coverImgH = coverImgH;
                }

                public void setCoverImgW(int coverImgW) {
                    this.coverImgW = coverImgW;
                }

                public void setFeedCount(int feedCount) {
                    this.feedCount = feedCount;
                }

                public void setFollowCnt(int followCnt) {
                    this.followCnt = followCnt;
                }

                public void setFollowerCnt(int followerCnt) {
                    this.followerCnt = followerCnt;
                }

                public void setFollowersCnt(int followersCnt) {
                    this.followersCnt = followersCnt;
                }

                public void setHasNew(int hasNew) {
                    this.hasNew = hasNew;
                }

                public void setIntroduction(String introduction) {
                    this.introduction = introduction;
                }

                public void setIsConcerned(int isConcerned) {
                    this.isConcerned = isConcerned;
                }

                public void setLatestPublishTime(String latestPublishTime) {
                    this.latestPublishTime = latestPublishTime;
                }

                public void setLaudCnt(int laudCnt) {
                    this.laudCnt = laudCnt;
                }

                /**
                 * Stores the reference as given; null clears the lottery object.
                 */
                public void setLotteryVo(LotteryVoBeanX lotteryVo) {
                    this.lotteryVo = lotteryVo;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setOpenId(String openId) {
                    this.openId = openId;
                }

                public void setOrderCount(int orderCount) {
                    this.orderCount = orderCount;
                }

                public void setOrnamentVo(OrnamentVoBeanX ornamentVo) {
                    this.ornamentVo = ornamentVo;
                }

                public void setRelRoleId(int relRoleId) {
                    this.relRoleId = relRoleId;
                }

                public void setRelRoleType(int relRoleType) {
                    this.relRoleType = relRoleType;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public void setUserRankVo(UserRankVoBeanX userRankVo) {
                    this.userRankVo = userRankVo;
                }

                public void setUserBadgeDTOList(List<UserBadgeDTOListBeanX> userBadgeDTOList) {
                    this.userBadgeDTOList = userBadgeDTOList;
                }

                /**
                 * Field-for-field match of LotteryVoBean. A change to one class is not reflected
                 * in the other, so keeping the two shapes aligned means editing both.
                 */
                public static class LotteryVoBeanX {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String icon;
                    public String linkUrl;
                    public String lotteryName;
                    public int materialId;
                    public String materialName;

                    public String getIcon() {
                        return icon;
                    }

                    public String getLinkUrl() {
                        return linkUrl;
                    }

                    public String getLotteryName() {
                        return lotteryName;
                    }

                    public int getMaterialId() {
                        return materialId;
                    }

                    public String getMaterialName() {
                        return materialName;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl;
                    }

                    public void setLotteryName(String lotteryName) {
                        this.lotteryName = lotteryName;
                    }

                    public void setMaterialId(int materialId) {
                        this.materialId = materialId;
                    }

                    public void setMaterialName(String materialName) {
                        this.materialName = materialName;
                    }
                }

                /**
                 * Mirrors OrnamentVoBean, with the same zero defaults for picW and picH.
                 */
                public static class OrnamentVoBeanX {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String ornamentPic;
                    public int picH;
                    public int picW;

                    public String getOrnamentPic() {
                        return ornamentPic;
                    }

                    public int getPicH() {
                        return picH;
                    }

                    public int getPicW() {
                        return picW;
                    }

                    public void setOrnamentPic(String ornamentPic) {
                        this.ornamentPic = ornamentPic;
                    }

                    public void setPicH(int picH) {
                        this.picH = picH;
                    }

                    public void setPicW(int picW) {
                        this.picW = picW;
                    }
                }

                /**
                 * Mirrors UserRankVoBean. rankLevel accepts any int here as well.
                 */
                public static class UserRankVoBeanX {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public int iconH;
                    public int iconW;
                    public String rankIcon;
                    public int rankLevel;

                    public int getIconH() {
                        return iconH;
                    }

                    public int getIconW() {
                        return iconW;
                    }

                    public String getRankIcon() {
                        return rankIcon;
                    }

                    public int getRankLevel() {
                        return rankLevel;
                    }

                    public void setIconH(int iconH) {
                        this.iconH = iconH;
                    }

                    public void setIconW(int iconW) {
                        this.iconW = iconW;
                    }

                    public void setRankIcon(String rankIcon) {
                        this.rankIcon = rankIcon;
                    }

                    public void setRankLevel(int rankLevel) {
                        this.rankLevel = rankLevel;
                    }
                }

                /**
                 * Mirrors UserBadgeDTOListBean, with a String id and int image dimensions.
                 */
                public static class UserBadgeDTOListBeanX {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public String icon;
                    public String id;
                    public int imgH;
                    public int imgW;
                    public String name;

                    public String getIcon() {
                        return icon;
                    }

                    public String getId() {
                        return id;
                    }

                    public int getImgH() {
                        return imgH;
                    }

                    public int getImgW() {
                        return imgW;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setImgH(int imgH) {
                        this.imgH = imgH;
                    }

                    public void setImgW(int imgW) {
                        this.imgW = imgW;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }
        }
    }

    /**
     * A label name plus a count. contentCount is stored as given and is not computed from any
     * content list in this file.
     */
    public static class LabelListBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Defaults to 0, which cannot be told apart from an explicit zero count.
         */
        public int contentCount;
        /**
         * Null until set. Nothing enforces unique names across labelList entries.
         */
        public String labelName;

        public int getContentCount() {
            return contentCount;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setContentCount(int contentCount) {
            this.contentCount = contentCount;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }
    }
}
