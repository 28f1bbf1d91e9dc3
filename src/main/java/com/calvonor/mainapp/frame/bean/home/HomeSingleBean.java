/*
 * Wraps a code, a message and a list of products, each with model number, names, brand and series,
 * shop, SKU, picture, and market and sale prices held as doubles.
 */
package com.calvonor.mainapp.frame.bean.home;

import com.calvonor.middlelib.frame.base.bean.BaseBean;

import java.util.List;

public class HomeSingleBean extends BaseBean {
    public String code;
    public String message;
    public List<DataMapBean> dataMap;

    public static class DataMapBean {
        public String modelNumber;
        public String pdtName;
        public double marketPrice;
        public String productSecondName;
        public String brandName;
        public int shopId;
        public double salePrice;
        public String pdtSku;
        public int brandId;
        public String seriesName;
        public int seriesId;
        public String picUrl;
    }
}
