/*
 * Groups eight optional strings, one per chat toolbar entry named in the field comments, as a
 * plain bean. The no-argument constructor leaves each field null, and the other constructor sets
 * all eight at once.
 */
package com.ralbetra.chat.bean;

public class CustomMessageBean {
    //切换导购
    private String bar_switchguider;
    //样本册
    private String bar_guidebook;
    //报价单
    private String bar_quotation;
    //优惠券
    private String bar_coupon;
    //照片
    private String bar_photo;
    //推荐商品
    private String bar_recommend_goods;
    //快捷留言
    private String bar_quick_reply;
    //快捷卡片
    private String bar_quick_bar;

    public CustomMessageBean() {

    }

    /**
     * Arguments map to fields in order: the seventh string becomes bar_quick_reply and the eighth
     * becomes bar_quick_bar. All eight are Strings, so swapped arguments still compile; keep call
     * sites in this order.
     */
    public CustomMessageBean(String switchguider, String guidebook, String quotation, String coupon, String photo, String recommendGoods, String quickReply, String quickBar) {
        bar_switchguider = switchguider;
        bar_guidebook = guidebook;
        bar_quotation = quotation;
        bar_coupon = coupon;
        bar_photo = photo;
        bar_recommend_goods = recommendGoods;
        bar_quick_reply = quickReply;
        bar_quick_bar = quickBar;
    }

    /**
     * Accessor names keep the field names, underscores included, and each pair reads or writes
     * exactly one field with no checks.
     */
    public String getBar_switchguider() {
        return bar_switchguider;
    }

    public void setBar_switchguider(String bar_switchguider) {
        this.bar_switchguider = bar_switchguider;
    }

    public String getBar_guidebook() {
        return bar_guidebook;
    }

    public void setBar_guidebook(String bar_guidebook) {
        this.bar_guidebook = bar_guidebook;
    }

    public String getBar_quotation() {
        return bar_quotation;
    }

    public void setBar_quotation(String bar_quotation) {
        this.bar_quotation = bar_quotation;
    }

    public String getBar_coupon() {
        return bar_coupon;
    }

    public void setBar_coupon(String bar_coupon) {
        this.bar_coupon = bar_coupon;
    }

    public String getBar_photo() {
        return bar_photo;
    }

    public void setBar_photo(String bar_photo) {
        this.bar_photo = bar_photo;
    }

    public String getBar_recommend_goods() {
        return bar_recommend_goods;
    }

    public void setBar_recommend_goods(String bar_recommend_goods) {
        this.bar_recommend_goods = bar_recommend_goods;
    }

    public String getBar_quick_reply() {
        return bar_quick_reply;
    }

    public void setBar_quick_reply(String bar_quick_reply) {
        this.bar_quick_reply = bar_quick_reply;
    }

    public String getBar_quick_bar() {
        return bar_quick_bar;
    }

    public void setBar_quick_bar(String bar_quick_bar) {
        this.bar_quick_bar = bar_quick_bar;
    }
}
