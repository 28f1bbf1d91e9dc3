/*
 * Holds three optional strings, for quick reply, quick card and recommended goods, the same
 * entries CustomMessageBean keeps under bar_ names, as a plain bean.
 */
package com.ralbetra.chat.bean;

public class NewCustomMessageBean {
    //快捷留言
    private String quickReply;
    //快捷卡片
    private String quickBar;
    //推荐商品
    private String recommendGoods;

    public NewCustomMessageBean() {

    }

    /**
     * The order is quickReply, quickBar, recommendGoods, unlike CustomMessageBean's constructor,
     * where recommended goods comes before quick reply.
     */
    public NewCustomMessageBean(String quickReply, String quickBar, String recommendGoods) {
        this.quickReply = quickReply;
        this.quickBar = quickBar;
        this.recommendGoods = recommendGoods;
    }

    public String getQuickReply() {
        return quickReply;
    }

    public void setQuickReply(String quickReply) {
        this.quickReply = quickReply;
    }

    public String getQuickBar() {
        return quickBar;
    }

    public void setQuickBar(String quickBar) {
        this.quickBar = quickBar;
    }

    public String getRecommendGoods() {
        return recommendGoods;
    }

    public void setRecommendGoods(String recommendGoods) {
        this.recommendGoods = recommendGoods;
    }
}
