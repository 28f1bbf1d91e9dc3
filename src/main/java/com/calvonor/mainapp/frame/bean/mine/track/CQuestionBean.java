/*
 * Three string fields with no behaviour; createDate is text, not a parsed date.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：问答
 */
public class CQuestionBean extends BaseBean {
    public String askTitle; //问题描述;
    public String answerContent;//回复内容;
    public String createDate;//回复时间;
}
