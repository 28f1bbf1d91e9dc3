/*
 * One question in QuestionListBean.records, where createDate is a java.util.Date and askImageUrls
 * stays null until set.
 */
package com.calvonor.mainapp.frame.bean.mine.question;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.Date;
import java.util.List;

public class QuestionItemBean extends BaseBean {

    public String askId;
    public int answerCount;
    public int pageView;
    public int askingType;
    public List<String> askImageUrls;
    public String askTitle;
    public Date createDate;
}
