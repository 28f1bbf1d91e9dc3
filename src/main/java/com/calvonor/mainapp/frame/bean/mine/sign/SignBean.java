/*
 * Carries the result of a sign-in: growth and score gained, growth reached, streak length and
 * gift-bag ids. Each field is public and also has a plain getter and setter reading the same
 * value.
 */
package com.calvonor.mainapp.frame.bean.mine.sign;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到后的回调解析实体
 */

public class SignBean extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to 0 when never set, as does every int field here.
     */
    public int packageGrowth; //激活成长值
    public int packageScore; // 激活积分
    public int obtainedGrowth;//达到的成长值


    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    // 连续签到的天数
    public int signCount;

    public List<String> getGiftBag() {
        return giftBag;
    }

    /**
     * Stores the caller's list itself, not a copy; a null argument replaces the empty default, so
     * getGiftBag then returns null.
     */
    public void setGiftBag(List<String> giftBag) {
        this.giftBag = giftBag;
    }

    // 礼品包id 礼品图片在包下wareh
    public List<String> giftBag = new ArrayList<>();

    public int getPackageGrowth() {
        return packageGrowth;
    }

    public void setPackageGrowth(int packageGrowth) {
        this.packageGrowth = packageGrowth;
    }

    public int getPackageScore() {
        return packageScore;
    }

    public void setPackageScore(int packageScore) {
        this.packageScore = packageScore;
    }

    public int getObtainedGrowth() {
        return obtainedGrowth;
    }

    public void setObtainedGrowth(int obtainedGrowth) {
        this.obtainedGrowth = obtainedGrowth;
    }
}
