/*
 * Carries one list item made of a viewType and its payloads: an article record, or the cyclopedia
 * content and label lists.
 */
package com.calvonor.mainapp.frame.bean.design.guide;

import com.calvonor.library.frame.base.bean.BaseBean;

import java.util.List;

public class HouseholdGuideBean extends BaseBean {
    public int viewType;

    public GuidePrettyArticleListBean.RecordsBean recordsBean;

    public List<CyclopediaSelectedBean.ContentColListBean> contentColList;
    public List<CyclopediaSelectedBean.JzLabelHxAppVosBean> jzLabelHxAppVos;
}
