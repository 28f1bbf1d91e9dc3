/*
 * Describes a month's sign-in state: make-up limit, days in the month, today's status, days
 * signed, daily growth and whether make-up signing is allowed, plus a per-day map. Two rule lists,
 * consecutive-day and fixed-date, each hold SignRuleBean entries, and each rule names a gift
 * package with its SignGiftBean gifts. All instance state is public fields mirrored by plain
 * getters and setters.
 */
package com.calvonor.mainapp.frame.bean.mine.sign;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 签到信息实体类
 */

public class SignInfoBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int maxDays; // 签到月补签的天最大天数
    public int curDays; //当前月的天数
    public int signStatus;//今天是否已经签到 0未 1已
    public int signDays; //本月已签到天数
    public int defaultGrowth; //每日签到对应的成长值
    public boolean supplement;//是否支持补签

    /**
     * Returns the live map, not a copy, so edits through it change this bean.
     */
    public LinkedHashMap<String, String> getDaysMap() {
        return daysMap;
    }

    /**
     * Stores the given map itself; passing null replaces the empty default.
     */
    public void setDaysMap(LinkedHashMap<String, String> daysMap) {
        this.daysMap = daysMap;
    }

    /**
     * LinkedHashMap iterates in insertion order, so days put in as "1", "2", "3" come back in that
     * order, unlike a HashMap.
     */
    public LinkedHashMap<String, String> daysMap = new LinkedHashMap<>();

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public int getCurDays() {
        return curDays;
    }

    public void setCurDays(int curDays) {
        this.curDays = curDays;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getDefaultGrowth() {
        return defaultGrowth;
    }

    public void setDefaultGrowth(int defaultGrowth) {
        this.defaultGrowth = defaultGrowth;
    }

    public boolean isSupplement() {
        return supplement;
    }

    public void setSupplement(boolean supplement) {
        this.supplement = supplement;
    }

    /**
     * Both rule lists start empty, so iterating a bean whose lists were never set yields nothing
     * instead of throwing.
     */
    public List<SignRuleBean> sequenceDays = new ArrayList<>(); // 连续签到
    public List<SignRuleBean> assignDates = new ArrayList<>(); // 指定日期签到

    public List<SignRuleBean> getSequenceDays() {
        return sequenceDays;
    }

    /**
     * Like the other setters, stores the list reference as given; a null here makes
     * getSequenceDays return null.
     */
    public void setSequenceDays(List<SignRuleBean> sequenceDays) {
        this.sequenceDays = sequenceDays;
    }

    public List<SignRuleBean> getAssignDates() {
        return assignDates;
    }

    public void setAssignDates(List<SignRuleBean> assignDates) {
        this.assignDates = assignDates;
    }


    /**
     * One reward rule: a gift package id and name plus the gifts bound to it. Being a static
     * nested class, it needs no enclosing SignInfoBean instance to be created.
     */
    public static class SignRuleBean extends BaseBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int giftsPackageId;

        public String getGiftsPackageName() {
            return giftsPackageName;
        }

        public void setGiftsPackageName(String giftsPackageName) {
            this.giftsPackageName = giftsPackageName;
        }

        public String giftsPackageName;

        public List<SignGiftBean> getGiftsPackageBindVos() {
            return giftsPackageBindVos;
        }

        public void setGiftsPackageBindVos(List<SignGiftBean> giftsPackageBindVos) {
            this.giftsPackageBindVos = giftsPackageBindVos;
        }

        public int getGiftsPackageId() {
            return giftsPackageId;
        }

        public void setGiftsPackageId(int giftsPackageId) {
            this.giftsPackageId = giftsPackageId;
        }

        /**
         * Starts empty, so a rule with no gifts assigned iterates over nothing.
         */
        public List<SignGiftBean> giftsPackageBindVos = new ArrayList<>();


    }

    /**
     * One gift inside a package: id, name, growth and score values, image path, category code and
     * package id; also static nested, so it is built without an outer instance.
     */
    public static class SignGiftBean extends BaseBean {

        public static ChangeQuickRedirect changeQuickRedirect;

        public int giftsId;
        public String giftsName;
        /**
         * growthValue and scoreValue default to 0 when not set.
         */
        public int growthValue;
        public int scoreValue;
        public int plsx;
        public String imgPath;
        public int btype;//礼品类别 1-单品，2-礼包
        public int giftsPackageId; //礼品包id

        public int getGrowthValue() {
            return growthValue;
        }

        public void setGrowthValue(int growthValue) {
            this.growthValue = growthValue;
        }

        public int getScoreValue() {
            return scoreValue;
        }

        public void setScoreValue(int scoreValue) {
            this.scoreValue = scoreValue;
        }

        public int getGiftsId() {
            return giftsId;
        }

        public void setGiftsId(int giftsId) {
            this.giftsId = giftsId;
        }

        public String getGiftsName() {
            return giftsName;
        }

        public void setGiftsName(String giftsName) {
            this.giftsName = giftsName;
        }

        public int getPlsx() {
            return plsx;
        }

        public void setPlsx(int plsx) {
            this.plsx = plsx;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public int getBtype() {
            return btype;
        }

        public void setBtype(int btype) {
            this.btype = btype;
        }

        public int getGiftsPackageId() {
            return giftsPackageId;
        }

        public void setGiftsPackageId(int giftsPackageId) {
            this.giftsPackageId = giftsPackageId;
        }
    }
}
