/*
 * Holds two static references, score and growth, for the life of the process. Each alias name for
 * a bean goes through the synchronized get, save, getGrowth or setGrowth, so all of them read and
 * write the same field under the class lock.
 */
package com.calvonor.mainapp.business.mine.vip;

import com.calvonor.mainapp.frame.bean.mine.vip.GrowthBean;
import com.calvonor.mainapp.frame.bean.mine.vip.MyScoreBean;

/**
 * The member's last loaded score and growth, shared by the membership screens while the app runs.
 */
public class ScoreCache {

    private static MyScoreBean score;
    private static GrowthBean growth;

    public static synchronized MyScoreBean get() {
        return score;
    }

    public static synchronized void save(MyScoreBean bean) {
        score = bean;
    }

    public static MyScoreBean getMyScore() {
        return get();
    }

    public static void saveMyScore(MyScoreBean bean) {
        save(bean);
    }

    public static void setMyScore(MyScoreBean bean) {
        save(bean);
    }

    public static MyScoreBean getScoreBean() {
        return get();
    }

    public static void saveScoreBean(MyScoreBean bean) {
        save(bean);
    }

    public static synchronized GrowthBean getGrowth() {
        return growth;
    }

    public static synchronized void setGrowth(GrowthBean bean) {
        growth = bean;
    }

    public static GrowthBean getGrowthBean() {
        return getGrowth();
    }

    public static void saveGrowthBean(GrowthBean bean) {
        setGrowth(bean);
    }

    /**
     * Clears both fields under one lock, so no synchronized reader sees one cleared and the other
     * not.
     */
    public static synchronized void clear() {
        score = null;
        growth = null;
    }
}
