/*
 * Carries the followed-users block as plain data, three levels deep: an int count, a list of user
 * entries, and a badge list inside each entry. Each level is a mutable bean whose public fields
 * and getter/setter pairs read and write the same storage, so either route may be used. Nothing
 * links followCnt to the list size, so a count of 20 beside a list of 3 entries is kept exactly as
 * given.
 */
package com.calvonor.content.repository.bean.home;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 *
 * Description: 我的关注主页数据大小2bean
 */
public class HomeAttentionUser {


    /**
     * Static field of the Robust library's ChangeQuickRedirect type; one value is shared by every
     * instance and is not part of the per-object data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held apart from userList and never recomputed from it, so it can differ from
     * userList.size().
     */
    public int followCnt;
    public List<UserListBean> userList;

    public int getFollowCnt() {
        return followCnt;
    }

    public void setFollowCnt(int followCnt) {
        this.followCnt = followCnt;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    /**
     * Stores the given list reference as is, null included, so later changes made through that
     * list also show up here.
     */
    public void setUserList(List<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * One followed user: display text and image links, the sizes of those images, two 1/0 flags,
     * two relation numbers and a badge list.
     */
    public static class UserListBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        public String avatar;
        public String cover;
        public String nickName;
        public String openId;
        /**
         * The four image sizes are kept as String, unlike the int imgW and imgH of badges, so any
         * size arithmetic needs a parse first, and an unset size stays null rather than 0.
         */
        public String avatarImgW;
        public String avatarImgH;
        public String coverImgW;
        public String coverImgH;

        // 判断是否有最新精选信息 1：有  0：没有
        public int hasNew;

        // 判断是否关注 1：已关注  0：未关注
        public int isConcerned;

        /**
         * Both relation fields are int, so an entry that never had them set reads 0 for each.
         */
        public int relRoleId;
        public int relRoleType;

        /**
         * May be null when never set; each entry keeps its own list unless the same list object is
         * passed to two setters.
         */
        public List<UserBadgeDTOListBean> userBadgeDTOList;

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

        public String getAvatarImgW() {
            return avatarImgW;
        }

        public void setAvatarImgW(String avatarImgW) {
            this.avatarImgW = avatarImgW;
        }

        public String getAvatarImgH() {
            return avatarImgH;
        }

        public void setAvatarImgH(String avatarImgH) {
            this.avatarImgH = avatarImgH;
        }

        public String getCoverImgW() {
            return coverImgW;
        }

        public void setCoverImgW(String coverImgW) {
            this.coverImgW = coverImgW;
        }

        public String getCoverImgH() {
            return coverImgH;
        }

        public void setCoverImgH(String coverImgH) {
            this.coverImgH = coverImgH;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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

        public int getHasNew() {
            return hasNew;
        }

        public void setHasNew(int hasNew) {
            this.hasNew = hasNew;
        }

        /**
         * Returns the raw int, not a boolean; a fresh entry gives 0, which per the flag's meaning
         * reads as not followed.
         */
        public int getIsConcerned() {
            return isConcerned;
        }

        public void setIsConcerned(int isConcerned) {
            this.isConcerned = isConcerned;
        }

        public List<UserBadgeDTOListBean> getUserBadgeDTOList() {
            return userBadgeDTOList;
        }

        public void setUserBadgeDTOList(List<UserBadgeDTOListBean> userBadgeDTOList) {
            this.userBadgeDTOList = userBadgeDTOList;
        }

        /**
         * One badge: an icon link, an id and a name as text, and an int width and height that read
         * 0 when never set.
         */
        public static class UserBadgeDTOListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            public String icon;
            public String id;
            public String name;
            public int imgW;
            public int imgH;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getImgW() {
                return imgW;
            }

            public void setImgW(int imgW) {
                this.imgW = imgW;
            }

            public int getImgH() {
                return imgH;
            }

            public void setImgH(int imgH) {
                this.imgH = imgH;
            }
        }
    }
}
