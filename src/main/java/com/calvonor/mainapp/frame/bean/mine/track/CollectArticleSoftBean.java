/*
 * Plain record keyed by an int caseId that defaults to 0; every other field, houseArea included,
 * is a string.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 收藏案例-软装杂志
 */
public class CollectArticleSoftBean extends BaseBean {

    public int caseId;
    public String caseStyle;
    public String coverImage;
    public String tags;
    public String title;
    public String houseArea;
    public String houseStyle;
}
