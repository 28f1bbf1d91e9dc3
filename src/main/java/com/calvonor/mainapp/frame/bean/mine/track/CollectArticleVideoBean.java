/*
 * Plain video record in which videoId is a string and pvCnt is an int that defaults to 0.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectArticleVideoBean extends BaseBean {

    public String videoImage;
    public String title;
    public String label;
    public int pvCnt;
    public String videoId;
}
