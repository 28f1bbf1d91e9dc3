/*
 * Describes one flash-sale goods item through public fields: strings for prices, counts and
 * images, and longs for the times and the calendar event. Setters cover every field except
 * goodsId, and getters exist only for goodsId and the three times, so other values are read
 * straight from the fields. startTime and endTime can be rewritten after loading while
 * calendarTime keeps its own value, so the three may differ.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 闪购列表中的一个商品；也作为开抢提醒里保存的商品快照
 */
public class FlashBuyListBean extends BaseBean {
    /** 商品ID */
    public String goodsId;
    /** 商品原价 */
    public String salePrice;
    /** 促销类型 */
    public String promotionType;
    /** 促销价格 */
    public String skuPromotionPrice;
    /** 促销开始时间；列表拿到后加上 elapsedRealtime 作倒计时的终点 */
    public long startTime;
    /** 促销结束时间，同上 */
    public long endTime;
    /** 服务端原始开始时间，用于日历提醒 */
    public long calendarTime;
    /** 预约人数 */
    public String bookingAmount;
    /** 图片 */
    public String picUrl;
    /** 抢购条件(限量份数或者打几折) */
    public int numberConditions;
    public String redstarSpecial;
    /** 角标 */
    public String badge;
    /** 已加的日历提醒事件 id */
    public long eventId;
    /** 是否已设置开抢提醒 */
    public boolean showCalendar;

    public String getGoodsId() {
        return goodsId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getCalendarTime() {
        return calendarTime;
    }

    /**
     * Prices stay as strings, so comparing or adding them needs parsing.
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setSkuPromotionPrice(String skuPromotionPrice) {
        this.skuPromotionPrice = skuPromotionPrice;
    }

    /**
     * Stores the value as given; any elapsedRealtime base must already have been added by the
     * caller.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCalendarTime(long calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setBookingAmount(String bookingAmount) {
        this.bookingAmount = bookingAmount;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setNumberConditions(int numberConditions) {
        this.numberConditions = numberConditions;
    }

    public void setRedstarSpecial(String redstarSpecial) {
        this.redstarSpecial = redstarSpecial;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * Independent of showCalendar; nothing here keeps the event id and the flag in step.
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setShowCalendar(boolean showCalendar) {
        this.showCalendar = showCalendar;
    }
}
