/*
 * Holds one labelled score for a review, linked by reviewId; labelCode is kept as a string.
 */
package com.calvonor.mainapp.frame.bean.mine.comment;

import com.calvonor.library.frame.base.bean.BaseBean;

public class ReviewDetailsBean extends BaseBean {
    public int id;//: 11,
    public int reviewId;//": 22,
    public String labelName;//": "沟通",
    public int score;//": 5,
    public String labelCode;//": "5.80",
    public String createDate;

}
