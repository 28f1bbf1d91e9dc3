/*
 * Holds one recommended home-furnishing market: its name, picture, address and business hours, all
 * as plain strings. The getters and setters neither check nor transform any value.
 */
package com.calvonor.mainapp.frame.bean.home.newHome;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * Desc: 为你优选家居卖场
 */
public class HomeMarketBean extends BaseBean {
    /**
     * Static hook shared by all instances; no method here reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The underscored field names are kept as they stand, and their accessors follow them, for
     * example getMarket_name and setMarket_pic.
     */
    public String market_name;
    public String market_pic;
    public String market_address;
    public String businessHoursStr;

    public String getBusinessHoursStr() {
        return businessHoursStr;
    }

    public String getMarket_address() {
        return market_address;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getMarket_pic() {
        return market_pic;
    }

    public void setBusinessHoursStr(String businessHoursStr) {
        this.businessHoursStr = businessHoursStr;
    }

    public void setMarket_address(String market_address) {
        this.market_address = market_address;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public void setMarket_pic(String market_pic) {
        this.market_pic = market_pic;
    }
}
