/*
 * Groups the results of one property search into five lists: news, knowledge, schools, listings
 * for sale and developments (HouseVilladgeBean).
 */
package com.calvonor.mainapp.frame.bean.search;

import com.calvonor.mainapp.frame.bean.BaseBean;

import java.util.List;

/**
 * 房产搜索
 */

public class HouseSearchBean extends BaseBean {
    public List<HouseGuideBean> guide;
    public List<HouseKnowledgeBean> knowledge;
    public List<HouseSchoolBean> school;
    public List<HouseSourceBean> source;
    public List<HouseVilladgeBean> village;
}
