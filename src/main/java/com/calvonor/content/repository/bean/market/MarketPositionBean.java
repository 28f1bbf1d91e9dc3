/*
 * Holds a list of DataBean entries plus totalCount and type fields that sit beside it. Nothing
 * checks totalCount against data.size(), so the two can differ and neither is derived from the
 * other. DataBean extends BaseBean and adds public fields with accessors. Its reference fields
 * stay null and its numbers zero until assigned.
 */
package com.calvonor.content.repository.bean.market;

import com.meituan.robust.ChangeQuickRedirect;
import com.calvonor.content.repository.bean.BaseBean;

import java.util.List;

public class MarketPositionBean {
    /**
     * Robust ChangeQuickRedirect static field, not read or assigned by any code in this class;
     * DataBean declares a separate one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<DataBean> data;
    /**
     * Stored independently of data. For example, data holding 10 items with totalCount 57 is an
     * accepted state, and a null data list with totalCount 0 is the default.
     */
    public int totalCount;
    public String type;

    /**
     * Inherits whatever state and behaviour BaseBean provides, in addition to the fields below.
     */
    public static class DataBean extends BaseBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public int carport;
        /**
         * choicePosition has no getter or setter, so it is reached only through the public field.
         * It defaults to 0.
         */
        public int choicePosition;

        public String city_id;
        public String city_name;
        /**
         * distance has a getter but no setter, so writes go through the public field. It is a
         * float, unlike the String distance in MarketListBean.MallListBean.
         */
        public float distance;
        public int id;
        public String linkContent;
        public int linkType;
        /**
         * location is a single String, with no separate numeric pair like MallListBean's lat and
         * lon, and nothing here parses it.
         */
        public String location;
        public String marketCode;
        public String marketDesc;
        public String market_address;
        public String market_name;
        public String market_number;
        public String market_pic;
        public String market_short;
        public int shop_number;

        public int getCarport() {
            return this.carport;
        }

        public String getCity_id() {
            return this.city_id;
        }

        public String getCity_name() {
            return this.city_name;
        }

        public float getDistance() {
            return this.distance;
        }

        public int getId() {
            return this.id;
        }

        public String getLinkContent() {
            return this.linkContent;
        }

        public int getLinkType() {
            return this.linkType;
        }

        public String getLocation() {
            return this.location;
        }

        public String getMarketCode() {
            return this.marketCode;
        }

        public String getMarketDesc() {
            return this.marketDesc;
        }

        public String getMarket_address() {
            return this.market_address;
        }

        public String getMarket_name() {
            return this.market_name;
        }

        public String getMarket_number() {
            return this.market_number;
        }

        public String getMarket_pic() {
            return this.market_pic;
        }

        public String getMarket_short() {
            return this.market_short;
        }

        public int getShop_number() {
            return this.shop_number;
        }

        public void setCarport(int carport) {
            this.carport = carport;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLinkContent(String linkContent) {
            this.linkContent = linkContent;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMarketCode(String marketCode) {
            this.marketCode = marketCode;
        }

        public void setMarketDesc(String marketDesc) {
            this.marketDesc = marketDesc;
        }

        public void setMarket_address(String market_address) {
            this.market_address = market_address;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public void setMarket_number(String market_number) {
            this.market_number = market_number;
        }

        public void setMarket_pic(String market_pic) {
            this.market_pic = market_pic;
        }

        public void setMarket_short(String market_short) {
            this.market_short = market_short;
        }

        public void setShop_number(int shop_number) {
            this.shop_number = shop_number;
        }
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public String getType() {
        return this.type;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
