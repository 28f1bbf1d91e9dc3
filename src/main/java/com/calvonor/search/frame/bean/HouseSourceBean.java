/*
 * Plain holder for one listing; public fields and no validation.
 */
package com.calvonor.search.frame.bean;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

/**
 * 房源信息
 */
public class HouseSourceBean extends BaseBean {
    public String title;
    public String logo;
    public String url;
    public int size;
    public String communityName;
    public String area;
    public String address;
    /**
     * sumPrice and unitPrice are ints and hold whole numbers only, while area stays a String.
     */
    public int sumPrice;
    public int unitPrice;
    public String roomInfo;
    public int id;
}
