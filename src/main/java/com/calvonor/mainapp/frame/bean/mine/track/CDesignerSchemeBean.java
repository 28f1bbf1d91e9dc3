/*
 * Plain field holder for a designer scheme item, in which pageView is a string rather than a
 * number.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：设计师方案
 */
public class CDesignerSchemeBean extends BaseBean {

    public String imgUrl; // 效果图;
    public String title;
    public String tags;
    public String pageView; //浏览量;
}
