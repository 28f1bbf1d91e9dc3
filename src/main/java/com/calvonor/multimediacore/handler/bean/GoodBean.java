/*
 * Plain data holder for one goods item whose fields follow the keys listed in the block comment:
 * title, picture URL, price, link, goodsNative, description, share URL and a category. Every field
 * is a String except goodsCategory, a ProductCategoryBean, which can carry a whole category
 * subtree through its children. It does not implement Serializable, unlike GoodsBean and
 * ProductCategoryBean.
 */
package com.calvonor.multimediacore.handler.bean;

public class GoodBean {

    /**
     * goodsTitle : string
     * goodsPicUrl : string
     * goodsPrice : string
     * goodsLink : string
     * goodsNative: string
     * goodsDesc: string
     * goodsShareUrl: string
     * goodsCategory: object
     */

    public String goodsTitle;
    public String goodsPicUrl;
    /**
     * The price stays a String; nothing here parses or checks it as a number.
     */
    public String goodsPrice;
    public String goodsLink;
    public String goodsNative;
    public String goodsDesc;
    public String goodsShareUrl;
    public ProductCategoryBean goodsCategory;
    /**
     * The accessors add no logic, so a category that was never set comes back as null.
     */
    public ProductCategoryBean getGoodsCategory() {
        return goodsCategory;
    }

    public void setGoodsCategory(ProductCategoryBean goodsCategory) {
        this.goodsCategory = goodsCategory;
    }



    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsShareUrl() {
        return goodsShareUrl;
    }

    public void setGoodsShareUrl(String goodsShareUrl) {
        this.goodsShareUrl = goodsShareUrl;
    }
    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public String getGoodsNative() {
        return goodsNative;
    }

    public void setGoodsNative(String goodsNative) {
        this.goodsNative = goodsNative;
    }


}
