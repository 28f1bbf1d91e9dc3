/*
 * Four public fields; only viewCount is an int, and the rest are strings.
 */
package com.calvonor.mainapp.frame.bean.mine.track;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class CollectFCKnowBean extends BaseBean {

    public String obj_name;
    public String cover;
    public int viewCount;
    public String tags;
}
