/*
 * Holds a three-level tree of plain values: a top-level record with counts, text and an id, a list
 * of TopicUserListBean entries, and inside each entry a list of UserBadgeDTOListBeanX entries.
 * Every field is public and also has a getter and setter that read or write it directly, with no
 * checks, copying or derived state, so writing the field and calling the setter have the same
 * effect. Nothing is filled in by a constructor: ints start at 0 and strings and lists at null
 * until a caller or a deserializer sets them.
 */
package com.calvonor.content.repository.bean;

public class TopicInfoBean {
    /**
     * Counts are plain ints with no range check, so a negative value is stored and returned as
     * given.
     */
    public int concernedCnt;
    public String cover;
    public String description;
    public int followedCnt;
    public int id;
    public String title;
    /**
     * Null until set, so code walking the tree must check both this list and each entry's
     * userBadgeDTOList before iterating.
     */
    public java.util.List<TopicUserListBean> topicUserList;

    public int getConcernedCnt() {
        return concernedCnt;
    }

    public void setConcernedCnt(int concernedCnt) {
        this.concernedCnt = concernedCnt;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFollowedCnt() {
        return followedCnt;
    }

    public void setFollowedCnt(int followedCnt) {
        this.followedCnt = followedCnt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public java.util.List<TopicUserListBean> getTopicUserList() {
        return topicUserList;
    }

    /**
     * Stores the caller's list reference itself, so later adds or removals on that list are seen
     * through getTopicUserList.
     */
    public void setTopicUserList(java.util.List<TopicUserListBean> topicUserList) {
        this.topicUserList = topicUserList;
    }

    /**
     * One entry of the nested list; it has its own cover field, separate from the outer class's
     * cover, and nothing keeps the two in step.
     */
    public static class TopicUserListBean {
        public String avatar;
        /**
         * Avatar and cover sizes are held as String here, while the badge type below holds imgH
         * and imgW as int, so comparing the two needs a conversion.
         */
        public String avatarImgH;
        public String avatarImgW;
        public String cover;
        public String coverImgH;
        public String coverImgW;
        /**
         * An int flag, not a boolean; no method here maps it to true or false, so callers decide
         * which values count as set.
         */
        public int isConcerned;
        public String nickName;
        public String openId;
        public int relRoleId;
        public int relRoleType;
        public java.util.List<UserBadgeDTOListBeanX> userBadgeDTOList;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatarImgH() {
            return avatarImgH;
        }

        public void setAvatarImgH(String avatarImgH) {
            this.avatarImgH = avatarImgH;
        }

        public String getAvatarImgW() {
            return avatarImgW;
        }

        public void setAvatarImgW(String avatarImgW) {
            this.avatarImgW = avatarImgW;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCoverImgH() {
            return coverImgH;
        }

        public void setCoverImgH(String coverImgH) {
            this.coverImgH = coverImgH;
        }

        public String getCoverImgW() {
            return coverImgW;
        }

        public void setCoverImgW(String coverImgW) {
            this.coverImgW = coverImgW;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public void setIsConcerned(int isConcerned) {
            this.isConcerned = isConcerned;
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

        public java.util.List<UserBadgeDTOListBeanX> getUserBadgeDTOList() {
            return userBadgeDTOList;
        }

        public void setUserBadgeDTOList(java.util.List<UserBadgeDTOListBeanX> userBadgeDTOList) {
            this.userBadgeDTOList = userBadgeDTOList;
        }

        /**
         * Badge entry two levels down; its id is a String, unlike the int id of the outer class.
         */
        public static class UserBadgeDTOListBeanX {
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

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
