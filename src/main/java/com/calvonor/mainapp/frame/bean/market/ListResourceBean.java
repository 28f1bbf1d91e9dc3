/*
 * Describes one goods item of a flash-sale or points list, with the same fields as
 * FlashBuyListBean except that skuId takes the place of goodsId. Every field has a getter, but
 * only the three times, eventId and showCalendar have setters. The rest are public and can also be
 * assigned directly.
 */
package com.calvonor.mainapp.frame.bean.market;

import com.calvonor.library.frame.base.bean.BaseBean;

/**
 * 闪购/积分商品列表中的一个商品
 */
public class ListResourceBean extends BaseBean {
    /** 商品ID */
    public String skuId;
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

    public String getSkuId() {
        return skuId;
    }

    /**
     * Prices are strings, so any comparison needs parsing.
     */
    public String getSalePrice() {
        return salePrice;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getSkuPromotionPrice() {
        return skuPromotionPrice;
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

    public String getBookingAmount() {
        return bookingAmount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getNumberConditions() {
        return numberConditions;
    }

    public String getRedstarSpecial() {
        return redstarSpecial;
    }

    public String getBadge() {
        return badge;
    }

    public long getEventId() {
        return eventId;
    }

    public boolean isShowCalendar() {
        return showCalendar;
    }

    /**
     * Stores the value as given and adds no elapsedRealtime offset itself.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Separate from startTime, so rewriting startTime for a countdown leaves this value available
     * for a calendar reminder.
     */
    public void setCalendarTime(long calendarTime) {
        this.calendarTime = calendarTime;
    }

    /**
     * Not linked to showCalendar; changing one leaves the other as it was.
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setShowCalendar(boolean showCalendar) {
        this.showCalendar = showCalendar;
    }
}
