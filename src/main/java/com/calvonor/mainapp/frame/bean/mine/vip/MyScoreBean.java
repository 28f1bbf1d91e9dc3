/*
 * Carries the user's current score and growth value as plain ints.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 职责：我的积分bean
 */

public class MyScoreBean extends BaseBean {
    public int score;
    public int growthValue;
}
