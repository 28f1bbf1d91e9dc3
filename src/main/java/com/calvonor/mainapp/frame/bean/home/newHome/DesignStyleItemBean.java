package com.calvonor.mainapp.frame.bean.home.newHome;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

public class DesignStyleItemBean extends BaseBean {
    /**
     id: 75,
     name: "厨房",
     typeId: 1,
     sortNum: 0,
     objectId: 75,
     objectVal: null,
     objectVal1: "厨房",
     "wsCode": null,
     "isDel": 0,
     "creator": null,
     "createTime": null,
     "updater": null,
     "updateTime": null

     */
    public int id;
    public String name;
    public int typeId;
    public int sortNum;
    public int objectId;
    /**
     * Kept as a String. A null in the payload, as in the sample above, stays null.
     */
    public String objectVal;
    public String objectVal1;
    public String objectVal4;
    public int isDel;

}
