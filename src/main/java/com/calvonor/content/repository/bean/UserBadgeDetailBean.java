/*
 * Holds a badge summary: two counts, a list of ThemeBagdesBean groups that each pair a type name
 * with their own list of VoListBean badges, and a separate top-level list of the same VoListBean
 * type. The outer class and both nested classes implement Serializable, so the whole tree can go
 * through Java object serialization as long as the list objects placed in it are serializable too.
 * Fields are public with plain getters and setters, and nothing is derived.
 */
package com.calvonor.content.repository.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and older serialized copies then fail to read back.
 */
public class UserBadgeDetailBean implements Serializable {
    /**
     * ownedCnt and totalCnt are stored separately; nothing checks that ownedCnt is at most
     * totalCnt or that either matches the list sizes.
     */
    public int ownedCnt;
    public int totalCnt;
    public java.util.List<ThemeBagdesBean> themeBagdes;
    /**
     * Same element type as each group's voList but a separate list; setting one does not fill or
     * change the other.
     */
    public java.util.List<ThemeBagdesBean.VoListBean> voList;

    public int getOwnedCnt() {
        return ownedCnt;
    }

    public void setOwnedCnt(int ownedCnt) {
        this.ownedCnt = ownedCnt;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public java.util.List<ThemeBagdesBean> getThemeBagdes() {
        return themeBagdes;
    }

    public void setThemeBagdes(java.util.List<ThemeBagdesBean> themeBagdes) {
        this.themeBagdes = themeBagdes;
    }

    public java.util.List<ThemeBagdesBean.VoListBean> getVoList() {
        return voList;
    }

    public void setVoList(java.util.List<ThemeBagdesBean.VoListBean> voList) {
        this.voList = voList;
    }

    /**
     * Must stay Serializable because the outer class holds a List of it; a non-serializable
     * element makes writing the outer object throw NotSerializableException.
     */
    public static class ThemeBagdesBean implements Serializable {
        public String badgeTypeName;
        public java.util.List<VoListBean> voList;

        public String getBadgeTypeName() {
            return badgeTypeName;
        }

        public void setBadgeTypeName(String badgeTypeName) {
            this.badgeTypeName = badgeTypeName;
        }

        public java.util.List<VoListBean> getVoList() {
            return voList;
        }

        public void setVoList(java.util.List<VoListBean> voList) {
            this.voList = voList;
        }

        /**
         * Serializable for the same reason, since both list fields hold this type.
         */
        public static class VoListBean implements Serializable{
            public String badgeIcon;
            public String badgeName;
            public int badgeType;
            public String description;
            /**
             * gotDate is kept as a String, so no date parsing or ordering happens here.
             */
            public String gotDate;
            public int iconH;
            public int iconW;
            public int id;
            /**
             * isWear is an int flag with no boolean helper, unlike isAct() in TopicTagBean;
             * callers compare the value themselves.
             */
            public int isWear;
            public String logoNo;
            /**
             * Each image string has its own int width and height pair, iconW/iconH,
             * logoNoW/logoNoH and logoYesW/logoYesH, all 0 when unset.
             */
            public int logoNoH;
            public int logoNoW;
            public String logoYes;
            public int logoYesH;
            public int logoYesW;

            public String getBadgeIcon() {
                return badgeIcon;
            }

            public void setBadgeIcon(String badgeIcon) {
                this.badgeIcon = badgeIcon;
            }

            public String getBadgeName() {
                return badgeName;
            }

            public void setBadgeName(String badgeName) {
                this.badgeName = badgeName;
            }

            public int getBadgeType() {
                return badgeType;
            }

            public void setBadgeType(int badgeType) {
                this.badgeType = badgeType;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGotDate() {
                return gotDate;
            }

            public void setGotDate(String gotDate) {
                this.gotDate = gotDate;
            }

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsWear() {
                return isWear;
            }

            public void setIsWear(int isWear) {
                this.isWear = isWear;
            }

            public String getLogoNo() {
                return logoNo;
            }

            public void setLogoNo(String logoNo) {
                this.logoNo = logoNo;
            }

            public int getLogoNoH() {
                return logoNoH;
            }

            public void setLogoNoH(int logoNoH) {
                this.logoNoH = logoNoH;
            }

            public int getLogoNoW() {
                return logoNoW;
            }

            public void setLogoNoW(int logoNoW) {
                this.logoNoW = logoNoW;
            }

            public String getLogoYes() {
                return logoYes;
            }

            public void setLogoYes(String logoYes) {
                this.logoYes = logoYes;
            }

            public int getLogoYesH() {
                return logoYesH;
            }

            public void setLogoYesH(int logoYesH) {
                this.logoYesH = logoYesH;
            }

            public int getLogoYesW() {
                return logoYesW;
            }

            public void setLogoYesW(int logoYesW) {
                this.logoYesW = logoYesW;
            }
        }
    }
}
