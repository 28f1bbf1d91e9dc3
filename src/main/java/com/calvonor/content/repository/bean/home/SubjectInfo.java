/*
 * Holds a nested, mutable data tree with no behaviour beyond reading and writing fields. A
 * SubjectInfo carries two strings and a list of SubjectsBean, each SubjectsBean carries a list of
 * ContentVosBean, and each ContentVosBean may point at a UserInfoBean and a UserInfoVoBean, which
 * in turn point at lottery, ornament, badge-list and rank objects. Every class exposes public
 * fields together with a getter and setter per field, and each accessor only reads or assigns its
 * one field, so no call order is needed and the public fields can be written directly with the
 * same effect. No method copies, validates or null-checks anything, so references passed in or
 * handed out are shared with the caller.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * Root of the tree. Only the implicit no-argument constructor exists, so a new instance starts
 * with all three instance fields null and is filled through setters or direct field writes. equals
 * and hashCode are not overridden, so two SubjectInfo objects with identical contents still
 * compare unequal unless they are the same object.
 */
public class SubjectInfo {
    /**
     * Static, so it belongs to the class rather than to any instance and is not part of the data
     * an instance carries. It has no getter or setter. The same kind of field appears in every
     * nested class below, with the same per-class scope.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as text rather than a number. Nothing here parses or checks its format, so any string,
     * including an empty one or null, is stored and returned exactly as given.
     */
    public String imgsize;
    public String resourceImgUrl;
    /**
     * Null until set, not an empty list. The getter hands out this same list object, so adding to
     * or removing from the returned list changes this bean directly.
     */
    public List<SubjectsBean> subjects;

    public String getImgsize() {
        return imgsize;
    }

    public String getResourceImgUrl() {
        return resourceImgUrl;
    }

    /**
     * Returns the stored reference itself, or null when nothing was set. A caller iterating it
     * must handle null as well as an empty list, and may also meet null elements, since nothing
     * filters them.
     */
    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public void setImgsize(String imgsize) {
        this.imgsize = imgsize;
    }

    public void setResourceImgUrl(String resourceImgUrl) {
        this.resourceImgUrl = resourceImgUrl;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * also appear here. Passing null clears the field.
     */
    public void setSubjects(List<SubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * One entry of SubjectInfo.subjects. As a static nested class it is created without an outer
     * SubjectInfo, and it keeps no link back to the SubjectInfo that lists it, so one instance can
     * sit in several lists at once.
     */
    public static class SubjectsBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Second level of the tree. Like the outer list it is held by reference and may be null,
         * empty or hold null elements.
         */
        public List<ContentVosBean> contentVos;
        public String cover;
        /**
         * coverH and coverW are strings here, while ContentVosBean and the user classes keep their
         * sizes as int. A caller needing numbers must parse these, for example "750" and "420",
         * and must cope with null or non-numeric text, which Integer.parseInt rejects with a
         * NumberFormatException.
         */
        public String coverH;
        public String coverW;
        public String description;
        /**
         * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
         */
        public int id;
        public String labels;
        /**
         * leaveInfo is a String and leaveMsg below is an int. They are separate fields, and
         * setting one never changes the other.
         */
        public String leaveInfo;
        public int leaveMsg;
        /**
         * Raw int with no range check. Whatever value a setter or direct write supplies is kept,
         * negatives included, and an unset value reads as 0.
         */
        public int openStatus;
        public String title;

        public List<ContentVosBean> getContentVos() {
            return contentVos;
        }

        public String getCover() {
            return cover;
        }

        /**
         * Returns the raw string. No conversion to a number and no default for null happens here.
         */
        public String getCoverH() {
            return coverH;
        }

        public String getCoverW() {
            return coverW;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getLabels() {
            return labels;
        }

        public String getLeaveInfo() {
            return leaveInfo;
        }

        public int getLeaveMsg() {
            return leaveMsg;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Replaces the whole list reference. The ContentVosBean objects in the old list are not
         * changed, and any other holder of that old list still sees them.
         */
        public void setContentVos(List<ContentVosBean> contentVos) {
            this.contentVos = contentVos;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCoverH(String coverH) {
            this.coverH = coverH;
        }

        public void setCoverW(String coverW) {
            this.coverW = coverW;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * No uniqueness is enforced. Two SubjectsBean objects may carry the same id, and because
         * equals is not overridden they still compare unequal, so deduplicating by content needs
         * an explicit id comparison.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLeaveInfo(String leaveInfo) {
            this.leaveInfo = leaveInfo;
        }

        public void setLeaveMsg(int leaveMsg) {
            this.leaveMsg = leaveMsg;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One content item inside a subject. It holds two separate user objects, userInfo and
         * userInfoVo, of different types. Either, both or neither may be set, since nothing ties
         * them together.
         */
        public static class ContentVosBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            public String contentId;
            /**
             * Raw int. No constant set or check here limits which values it may take, and an unset
             * type reads as 0.
             */
            public int contentType;
            public String description;
            public String designStyle;
            public String houseType;
            /**
             * imgH and imgW default to 0 when absent, so code computing a ratio must guard against
             * zero. Dividing 1080 by 0 as ints throws ArithmeticException, and 1080 / 720 gives 1
             * in int arithmetic, so convert to float or double first to get 1.5.
             */
            public int imgH;
            public String imgUrl;
            public int imgW;
            public String title;
            /**
             * userInfo and userInfoVo have distinct types, UserInfoBean and UserInfoVoBean. Even
             * though their fields match by name, one cannot be assigned to the other.
             */
            public UserInfoBean userInfo;
            public UserInfoVoBean userInfoVo;
            /**
             * A second image with its own URL and int size, held independently of imgUrl, imgW and
             * imgH. Setting one group leaves the other unchanged, and its sizes also default to 0.
             */
            public int videoStaticImgH;
            public String videoStaticImgUrl;
            public int videoStaticImgW;

            public String getContentId() {
                return contentId;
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

            public int getImgH() {
                return imgH;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getImgW() {
                return imgW;
            }

            public String getTitle() {
                return title;
            }

            /**
             * May return null when the item carries no such object. Chained calls such as
             * getUserInfo().getNickName() need a null check first or they throw
             * NullPointerException.
             */
            public UserInfoBean getUserInfo() {
                return userInfo;
            }

            public UserInfoVoBean getUserInfoVo() {
                return userInfoVo;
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

            public void setContentId(String contentId) {
                this.contentId = contentId;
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

            public void setImgH(int imgH) {
                this.imgH = imgH;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setImgW(int imgW) {
                this.imgW = imgW;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Stores the reference as given. The same UserInfoBean may therefore be shared by
             * several content items, and a change made through one item shows in all of them.
             */
            public void setUserInfo(UserInfoBean userInfo) {
                this.userInfo = userInfo;
            }

            public void setUserInfoVo(UserInfoVoBean userInfoVo) {
                this.userInfoVo = userInfoVo;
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
             * Same field names and field types as UserInfoBean, except that its nested objects use
             * the X and XXX variants declared inside it. Converting between the two classes means
             * copying field by field and rebuilding each nested object and each badge-list
             * element.
             */
            public static class UserInfoVoBean {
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
                /**
                 * followCnt, followerCnt and followersCnt are three separate counters. No method
                 * keeps them in step or derives one from another, so each has to be set on its
                 * own.
                 */
                public int followCnt;
                public int followerCnt;
                public int followersCnt;
                public int hasNew;
                public String introduction;
                /**
                 * isConcerned and isConcernedContrary are ints, not booleans. Any value is
                 * accepted, and the unset default is 0.
                 */
                public int isConcerned;
                public int isConcernedContrary;
                public String latestPublishTime;
                public int laudCnt;
                /**
                 * Nested objects start null. A user with no lottery, ornament or rank data simply
                 * leaves these references unset, so readers must check them before use.
                 */
                public LotteryVoBeanX lotteryVo;
                public String nickName;
                public String openId;
                public int orderCount;
                public OrnamentVoBeanX ornamentVo;
                public int relRoleId;
                public int relRoleType;
                public String sex;
                public int starPeas;
                /**
                 * Element type is UserBadgeDTOListBeanXXX, which differs from the XX type used by
                 * UserInfoBean. Badge lists cannot be moved between the two user classes without
                 * copying each element.
                 */
                public List<UserBadgeDTOListBeanXXX> userBadgeDTOList;
                public UserRankVoBeanX userRankVo;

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

                /**
                 * Returns the int as stored. A caller wanting a flag has to decide which values
                 * count as true, since nothing here maps the number.
                 */
                public int getHasNew() {
                    return hasNew;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public int getIsConcerned() {
                    return isConcerned;
                }

                public int getIsConcernedContrary() {
                    return isConcernedContrary;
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

                public int getStarPeas() {
                    return starPeas;
                }

                /**
                 * Returns the list by reference, or null when unset. Sorting or trimming the
                 * returned list reorders or shrinks the badges this bean holds.
                 */
                public List<UserBadgeDTOListBeanXXX> getUserBadgeDTOList() {
                    return userBadgeDTOList;
                }

                public UserRankVoBeanX getUserRankVo() {
                    return userRankVo;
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

                public void setIsConcernedContrary(int isConcernedContrary) {
                    this.isConcernedContrary = isConcernedContrary;
                }

                public void setLatestPublishTime(String latestPublishTime) {
                    this.latestPublishTime = latestPublishTime;
                }

                public void setLaudCnt(int laudCnt) {
                    this.laudCnt = laudCnt;
                }

                /**
                 * Replaces the reference only. The previous LotteryVoBeanX object is left
                 * unchanged, and so is anything else that still holds it.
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

                public void setStarPeas(int starPeas) {
                    this.starPeas = starPeas;
                }

                /**
                 * Keeps the caller's list itself, not a copy, so the caller and this bean share
                 * later changes to it.
                 */
                public void setUserBadgeDTOList(List<UserBadgeDTOListBeanXXX> userBadgeDTOList) {
                    this.userBadgeDTOList = userBadgeDTOList;
                }

                public void setUserRankVo(UserRankVoBeanX userRankVo) {
                    this.userRankVo = userRankVo;
                }

                /**
                 * Same fields as LotteryVoBean further below, but a distinct type. It is reachable
                 * only through UserInfoVoBean.lotteryVo.
                 */
                public static class LotteryVoBeanX {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public String icon;
                    /**
                     * Stored as given. Nothing here checks that the string is well formed or
                     * non-empty.
                     */
                    public String linkUrl;
                    public String lotteryName;
                    /**
                     * int, so an absent value reads as 0. materialName beside it is independent
                     * and may be null while this is non-zero, or the reverse.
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
                 * An image reference plus int size. picH and picW default to 0 when absent, so a 0
                 * here means either unset or a real zero.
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
                 * Element type of UserInfoVoBean.userBadgeDTOList. Its id is a String, unlike
                 * SubjectsBean's int id, so comparing the two needs a conversion. A null id is
                 * stored without complaint.
                 */
                public static class UserBadgeDTOListBeanXXX {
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

                    /**
                     * Accepts any string, including null. Duplicate ids across badges in one list
                     * are not detected.
                     */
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

                /**
                 * rankLevel is a plain int with no bounds, and iconW and iconH size rankIcon
                 * independently of it. Changing the level never updates the icon or its size.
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
            }

            /**
             * Type of ContentVosBean.userInfo. Its nested lottery, ornament, badge and rank types
             * are the unsuffixed or XX variants declared inside it, which are separate classes
             * from the ones under UserInfoVoBean.
             */
            public static class UserInfoBean {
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
                public int isConcernedContrary;
                public String latestPublishTime;
                public int laudCnt;
                public LotteryVoBean lotteryVo;
                public String nickName;
                public String openId;
                public int orderCount;
                public OrnamentVoBean ornamentVo;
                public int relRoleId;
                public int relRoleType;
                public String sex;
                public int starPeas;
                /**
                 * Holds UserBadgeDTOListBeanXX elements by reference. The list may be null, empty
                 * or contain null entries.
                 */
                public List<UserBadgeDTOListBeanXX> userBadgeDTOList;
                /**
                 * Null until set. Nothing derives it from the other counters or fields of this
                 * user.
                 */
                public UserRankVoBean userRankVo;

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

                public int getIsConcernedContrary() {
                    return isConcernedContrary;
                }

                public String getLatestPublishTime() {
                    return latestPublishTime;
                }

                public int getLaudCnt() {
                    return laudCnt;
                }

                /**
                 * Returns the stored LotteryVoBean or null. The returned object is the one held
                 * here, so setting its fields changes this user's data.
                 */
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

                public int getStarPeas() {
                    return starPeas;
                }

                /**
                 * Shares the list with the caller rather than returning a copy.
                 */
                public List<UserBadgeDTOListBeanXX> getUserBadgeDTOList() {
                    return userBadgeDTOList;
                }

                public UserRankVoBean getUserRankVo() {
                    return userRankVo;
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

                public void setIsConcernedContrary(int isConcernedContrary) {
                    this.isConcernedContrary = isConcernedContrary;
                }

                public void setLatestPublishTime(String latestPublishTime) {
                    this.latestPublishTime = latestPublishTime;
                }

                public void setLaudCnt(int laudCnt) {
                    this.laudCnt = laudCnt;
                }

                /**
                 * Stores the reference without copying, so the same LotteryVoBean may end up
                 * attached to more than one user.
                 */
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

                public void setStarPeas(int starPeas) {
                    this.starPeas = starPeas;
                }

                public void setUserBadgeDTOList(List<UserBadgeDTOListBeanXX> userBadgeDTOList) {
                    this.userBadgeDTOList = userBadgeDTOList;
                }

                public void setUserRankVo(UserRankVoBean userRankVo) {
                    this.userRankVo = userRankVo;
                }

                /**
                 * Same fields as LotteryVoBeanX above, but a separate type, reachable only through
                 * UserInfoBean.lotteryVo.
                 */
                public static class LotteryVoBean {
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

                    /**
                     * Returns 0 when the id was never set, since the field is a primitive int.
                     */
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
                 * Counterpart of OrnamentVoBeanX for UserInfoBean. Its int sizes default to 0 and
                 * its picture string to null.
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
                 * Counterpart of UserBadgeDTOListBeanXXX for UserInfoBean. Its id is a String, and
                 * imgH and imgW are ints that default to 0.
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

                /**
                 * Counterpart of UserRankVoBeanX for UserInfoBean. Each of its four fields is set
                 * independently, with no check linking rankLevel to rankIcon.
                 */
                public static class UserRankVoBean {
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

                    /**
                     * Accepts any int, including negatives, and leaves rankIcon, iconW and iconH
                     * as they were.
                     */
                    public void setRankLevel(int rankLevel) {
                        this.rankLevel = rankLevel;
                    }
                }
            }
        }
    }
}
