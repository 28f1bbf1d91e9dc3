/*
 * Plain record with an int id, where liked and viewCount are strings, unlike the int counts in
 * CollectArticleJiaZhuangBean.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectArticleFangChan extends BaseBean {

    public int id;
    public String sub_title;
    public String liked;
    public String viewCount;
    public String tags;
    public String coverImgUrl;
}
