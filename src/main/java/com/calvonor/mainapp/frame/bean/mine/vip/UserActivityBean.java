/*
 * Describes a user activity: its type and type name, name, content, image, sale id and URL, and
 * the outsideUrl flag.
 */
package com.calvonor.mainapp.frame.bean.mine.vip;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class UserActivityBean extends BaseBean {
    public String activityType;
    public String activityName;
    public String saleId;
    public String activityContent;
    public String activityTypeName;
    public boolean outsideUrl;
    public String imgPath;
    public String saleUrl;
}
