package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * Desc ：图片故事
 */
public class CPicBean extends BaseBean {
    public String coverImgUrl;//图片地址;
    public String tags;//标签;
    public int subType;//3热点贴子;2图片故事;1不知道什么类型;
    public String title;//title;
    /**
     * viewCount is text, so parse it before comparing counts.
     */
    public String viewCount;//浏览量;
}
