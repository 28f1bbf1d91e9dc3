/*
 * Plain holder of four strings; viewCount is text, so it needs parsing before any arithmetic.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：装修知识类-问资采纳
 */
public class CKnowBean extends BaseBean {
    public String cover;
    public String tags;
    public String viewCount; //浏览量
    public String title;
}
