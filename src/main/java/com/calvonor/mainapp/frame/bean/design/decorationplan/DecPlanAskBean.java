/*
 * Holds one question entry with its tags, images and a single answer's id, text and date, inside a
 * BaseListBean typed to this same class.
 */
package com.calvonor.mainapp.frame.bean.design.decorationplan;

import com.calvonor.mainapp.frame.bean.design.baselist.BaseListBean;

import java.util.List;

public class DecPlanAskBean extends BaseListBean<DecPlanAskBean> {
    public List<String> tags;
    public String askId;
    public String content;
    public String answerId;
    public String answerContent;
    public String answerCount;
    public String pageView;
    public String answerDate;
    public List<String> imgUrls;
}
