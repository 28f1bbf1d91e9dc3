/*
 * A user's score and growth value as whole numbers, both zero until set.
 */
package com.calvonor.mainapp.frame.bean.mine;

import com.calvonor.library.frame.base.bean.BaseBean;

public class UserScoreBean extends BaseBean {

    /**
     * score : 530
     * growthValue : 530
     */

    public int score;
    public int growthValue;
}
