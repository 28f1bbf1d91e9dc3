/*
 * Plain record in which id, type, viewCount and liked are ints that default to 0 when unset, and
 * every other field is a string.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectArticleJiaZhuangBean extends BaseBean {

    public int id;
    public String tableName;
    public int type;
    public String title;
    public String subTitle;
    public int viewCount;
    public int liked;
    public String coverImgUrl;
    public String categoryTags;
}
