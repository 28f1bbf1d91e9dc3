package com.ralbetra.publicdata.app.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class FurnishingArticleBean extends BaseBean {

    public long id;//标识
    public String title;//主题
    public String subTitle;//子主题
    public String coverImgUrl;//封面图片
    public int countNumber;//数量
    public int viewCount;//查看数量
    /**
     * Held as one string, not a list.
     */
    public String categoryTags;//分类标签
}
