/*
 * Holds the data for a user level page as a mutable bean. It carries rank and experience numbers,
 * image addresses with their widths and heights, and three lists of nested entries. Every field is
 * public, and each getter and setter reads or writes its own field directly, so direct field
 * access and accessor calls always see the same value. No method checks, converts or derives
 * anything. Ints start at 0 and strings and lists start at null until set. The nested classes
 * TaskVosBean and PowerVoListBean follow the same pattern for the entries of taskVos and
 * powerVoList.
 */
package com.calvonor.content.repository.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class UserLevelPageBean {

    /**
     * Static field of the Robust library's ChangeQuickRedirect type. No method in this class reads
     * or assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * rankLevel and nextRankLevel are independent ints. Nothing here requires the next level to be
     * above the current one.
     */
    public int rankLevel;
    public int starPeas;
    public int nextRankLevel;
    /**
     * needExp and totalExp are stored separately. No method here derives one from the other, or
     * either from userLevelPer.
     */
    public int needExp;
    public int totalExp;
    /**
     * userLevelPer is an int, while surpassUserPer below is a String. The two percentage-like
     * values need different handling by callers.
     */
    public int userLevelPer;
    public String rankLogo;
    /**
     * logoW and logoH pair with rankLogo, and iconW and iconH pair with rankIcon. They are plain
     * ints with no unit or range fixed here.
     */
    public int logoW;
    public int logoH;
    public String rankIcon;
    public int iconW;
    public int iconH;
    public String linkUrl;
    /**
     * surpassUserPer is kept as text, so any numeric use needs parsing outside this class.
     */
    public String surpassUserPer;
    /**
     * The three lists stay null until set, so readers should check for null before iterating.
     */
    public List<TaskVosBean> taskVos;
    public List<PowerVoListBean> powerVoList;
    /**
     * blockVos holds ResourceBean entries, a type declared outside this file, unlike the two
     * nested entry classes.
     */
    public List<ResourceBean> blockVos;

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public int getStarPeas() {
        return starPeas;
    }

    public void setStarPeas(int starPeas) {
        this.starPeas = starPeas;
    }

    public int getNextRankLevel() {
        return nextRankLevel;
    }

    public void setNextRankLevel(int nextRankLevel) {
        this.nextRankLevel = nextRankLevel;
    }

    public int getNeedExp() {
        return needExp;
    }

    public void setNeedExp(int needExp) {
        this.needExp = needExp;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public void setTotalExp(int totalExp) {
        this.totalExp = totalExp;
    }

    public int getUserLevelPer() {
        return userLevelPer;
    }

    public void setUserLevelPer(int userLevelPer) {
        this.userLevelPer = userLevelPer;
    }

    public String getRankLogo() {
        return rankLogo;
    }

    public void setRankLogo(String rankLogo) {
        this.rankLogo = rankLogo;
    }

    public int getLogoW() {
        return logoW;
    }

    public void setLogoW(int logoW) {
        this.logoW = logoW;
    }

    public int getLogoH() {
        return logoH;
    }

    public void setLogoH(int logoH) {
        this.logoH = logoH;
    }

    public String getRankIcon() {
        return rankIcon;
    }

    public void setRankIcon(String rankIcon) {
        this.rankIcon = rankIcon;
    }

    public int getIconW() {
        return iconW;
    }

    public void setIconW(int iconW) {
        this.iconW = iconW;
    }

    public int getIconH() {
        return iconH;
    }

    public void setIconH(int iconH) {
        this.iconH = iconH;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getSurpassUserPer() {
        return surpassUserPer;
    }

    public void setSurpassUserPer(String surpassUserPer) {
        this.surpassUserPer = surpassUserPer;
    }

    /**
     * Returns the stored list object itself, so adding to or removing from it changes this bean's
     * contents.
     */
    public List<TaskVosBean> getTaskVos() {
        return taskVos;
    }

    /**
     * Stores the given reference as is, without copying and with null accepted.
     */
    public void setTaskVos(List<TaskVosBean> taskVos) {
        this.taskVos = taskVos;
    }

    public List<PowerVoListBean> getPowerVoList() {
        return powerVoList;
    }

    public void setPowerVoList(List<PowerVoListBean> powerVoList) {
        this.powerVoList = powerVoList;
    }

    public List<ResourceBean> getBlockVos() {
        return blockVos;
    }

    public void setBlockVos(List<ResourceBean> blockVos) {
        this.blockVos = blockVos;
    }


    /**
     * Describes one entry of taskVos with public fields and direct accessors, and no validation.
     * Its linkUrl and icon size are separate from the outer bean's fields of the same names.
     */
    public static class TaskVosBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int id;
        public String taskName;
        public String desc;
        public String operationDesc;
        public String linkUrl;
        public String taskIcon;
        /**
         * isFinish is an int rather than a boolean, and any value is accepted. No method here maps
         * values to meanings.
         */
        public int isFinish;
        public int rewardExp;
        /**
         * actionType is stored uninterpreted. Nothing in this class branches on it.
         */
        public int actionType;
        public int iconW;
        public int iconH;

        public int getIconW() {
            return iconW;
        }

        public void setIconW(int iconW) {
            this.iconW = iconW;
        }

        public int getIconH() {
            return iconH;
        }

        public void setIconH(int iconH) {
            this.iconH = iconH;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getOperationDesc() {
            return operationDesc;
        }

        public void setOperationDesc(String operationDesc) {
            this.operationDesc = operationDesc;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTaskIcon() {
            return taskIcon;
        }

        public void setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
        }

        public int getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }

        public int getRewardExp() {
            return rewardExp;
        }

        public void setRewardExp(int rewardExp) {
            this.rewardExp = rewardExp;
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }

    /**
     * Describes one entry of powerVoList in the same plain-field style as TaskVosBean.
     */
    public static class PowerVoListBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int id;
        public String powerName;
        public String powerIcon;
        /**
         * This entry's own rankLevel is independent of the outer bean's rankLevel. No comparison
         * between them is made here.
         */
        public int rankLevel;
        public String linkUrl;
        public int iconW;
        public int iconH;

        public int getIconW() {
            return iconW;
        }

        public void setIconW(int iconW) {
            this.iconW = iconW;
        }

        public int getIconH() {
            return iconH;
        }

        public void setIconH(int iconH) {
            this.iconH = iconH;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPowerName() {
            return powerName;
        }

        public void setPowerName(String powerName) {
            this.powerName = powerName;
        }

        public String getPowerIcon() {
            return powerIcon;
        }

        public void setPowerIcon(String powerIcon) {
            this.powerIcon = powerIcon;
        }

        public int getRankLevel() {
            return rankLevel;
        }

        public void setRankLevel(int rankLevel) {
            this.rankLevel = rankLevel;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
