/*
 * Holds one house listing as public fields; sumPrice is an exact BigDecimal, unitPrice an int and
 * area text, so each needs its own handling.
 */
package com.calvonor.mainapp.frame.bean.appointment;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.math.BigDecimal;

public class BrokerHouseBean extends BaseBean {
    public int houseId;
    public String houseName;
    public String areaCode;
    public String cityCode;
    public String provinceCode;
    public BigDecimal sumPrice;
    public int unitPrice;
    public int communityId;
    public String address;
    public String tags;
    public String communityName;
    public String communityPlate;
    public String layoutName;
    public String area;
    public String pictureCoverUrl;
}
