package com.calvonor.mainapp.frame.bean.html;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * The point a page asks the distance to (action locationAndDistance). The page sends the
 * coordinates as text; they are parsed as doubles.
 */
public class HtmlLocationAndDistanceBean extends BaseBean {
    public String latitude; //	纬度
    public String longitude; //	经度
}
