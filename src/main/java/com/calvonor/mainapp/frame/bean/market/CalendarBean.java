package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

public class CalendarBean extends BaseBean {
    public int id;
    public String tagType;	//标签信息,见数据字典
    public String skuId;	//商品ID
    /**
     * Prices are strings, so they must be parsed before any arithmetic or comparison.
     */
    public String salePrice;	//商品原价
    public String skuName;	//商品名称
    public String promotionType;	//促销类型，3：小时抢
    public String skuPromotionPrice;	//促销价格
    /**
     * Both times are longs with no unit stated, and both stay 0 when unset.
     */
    public long startTime;	//促销开始时间
    public long endTime;	//促销结束时间
    public String bookingAmount;	//总预约人数（10w+）
    public String picUrl;	//图片
    public String skipUrl	;//跳转链接ios
    public String skipUrl_android;	//跳转链接Android
    public int numberConditions;	//抢购条件(限量份数或者打几折)
    public String redstarSpecial;
    public String badge;	//角标
}
